package unnamed;

/**
 * A Callback that does nothing on its event.
 */
public final class NullCallback implements Callback {
    @Override
    public void onEvent() {
    }
}
