/*
 * Callbacks for a session starting with its handle, stopping, or failing with an error.
 */
package unnamed;

public interface SessionCallbacks {
    void onStarted(SessionHandle session);

    void onStopped();

    void onFailed(SessionError error);
}
