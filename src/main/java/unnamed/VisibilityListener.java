/*
 * Updatable callback that is notified when visibility changes.
 */
package unnamed;

public interface VisibilityListener
extends Updatable {
    public void onVisibilityChanged();
}
