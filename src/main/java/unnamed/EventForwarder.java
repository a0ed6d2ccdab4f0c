/*
 * Passes each event given to H, unchanged, to the listener's a method.
 */
package unnamed;

public final class EventForwarder extends bb3 {

    public final hc7 listener;

    public EventForwarder(hc7 listener) {
        this.listener = listener;
    }

    @Override
    public void H(b39 event) {
        listener.a(event);
    }
}
