package unnamed;

/** The session that SessionCallbacks.onStarted hands over. */
public interface SessionHandle {
}
