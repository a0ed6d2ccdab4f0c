package unnamed;

/**
 * Base of the app's long-lived components: active from creation until onDestroy.
 */
public abstract class BaseComponent {
    public volatile boolean active = true;

    public boolean isActive() {
        return active;
    }

    public void onDestroy() {
        active = false;
    }
}
