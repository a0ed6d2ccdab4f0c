package unnamed;

/**
 * State of the app's session, one for the app (AppSessionStateFactory).
 */
public final class AppSessionState {
}
