package unnamed;

/** Why a session failed, as SessionCallbacks.onFailed hands it over. */
public interface SessionError {
}
