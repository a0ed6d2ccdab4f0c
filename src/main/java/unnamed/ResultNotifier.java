package unnamed;

/**
 * Tells the application how an account's authentication or association ended, as the login state
 * (Events.LOGIN_STATE): post for a login the user waits for, report for one in the background.
 */
public class ResultNotifier {

    public void postSuccess() {
        notify(new ResultEvent(ResultEvent.Type.ASSOCIATION, -1L, true));
    }

    public void reportSuccess() {
        notify(new ResultEvent(ResultEvent.Type.ASSOCIATION, -1L, false));
    }

    public void postFailure(ResultEvent.Type type, Long result) {
        notify(new ResultEvent(type, result, true));
    }

    public void reportFailure(ResultEvent.Type type, Long result) {
        notify(new ResultEvent(type, result, false));
    }

    public void notify(ResultEvent event) {
        AppContextHolder.getService(Preferences.class).putValue(Events.LOGIN_STATE, event);
    }
}
