package unnamed;

import android.view.View;

/**
 * A legacy page part that handles the clicks on its views.
 */
public interface ClickHandler {
    void handleClick(View view);
}
