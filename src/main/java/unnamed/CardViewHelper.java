/*
 * Contract for a strategy that sets up and updates a card's background color, corner radius,
 * elevation, padding and minimum size. Every per-card call takes the CardHost it acts on, so one
 * helper can serve many cards; initStatic takes no host.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

public interface CardViewHelper {

    public void initStatic();

    /**
     * Receives every starting value in one call; later calls change them one at a time through the
     * setters.
     */
    void initializeCard(CardHost cardHost, Context context, ColorStateList colorStateList, float radius, float elevation, float maxElevation);

    void setBackgroundColor(CardHost cardHost, ColorStateList colorStateList);

    float getRadius(CardHost cardHost);

    void setRadius(CardHost cardHost, float radius);

    void updatePadding(CardHost cardHost);

    float getMinWidth(CardHost cardHost);

    float getMinHeight(CardHost cardHost);

    ColorStateList getBackgroundColor(CardHost cardHost);

    float getElevation(CardHost cardHost);

    void setElevation(CardHost cardHost, float elevation);

    float getMaxElevation(CardHost cardHost);

    void setMaxElevation(CardHost cardHost, float maxElevation);

    /**
     * Takes the host whose resources it releases.
     */
    void releaseResources(CardHost cardHost);
}
