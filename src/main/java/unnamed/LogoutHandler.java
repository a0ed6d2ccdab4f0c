package unnamed;

/**
 * Logs the device out of its account ({@link TwoDependencyFactory}): the anonymous logout, and the
 * e-mail requests that follow it.
 */
public final class LogoutHandler {
    public final LogoutAnonymouslyUseCase logoutUseCase;
    public final EmailRequestApi emailRequestApi;

    public LogoutHandler(LogoutAnonymouslyUseCase logoutUseCase, EmailRequestApi emailRequestApi) {
        this.logoutUseCase = logoutUseCase;
        this.emailRequestApi = emailRequestApi;
    }
}
