package unnamed;

/**
 * Starts an activation of the anti-theft account (AntiTheftService, as the application's
 * components hold it) for the account of an e-mail address: by a licence key, or by the
 * credentials of an account of the given kind.
 */
public class ActivationLauncher {

    public AsyncResult start(String key, String login) {
        ActivationData data = new ActivationData(key);
        data.setEmail(login);
        return feature().sendActivation(data);
    }

    public AsyncResult startWithCredentials(Credentials credentials, String login, Credentials.AccountType type) {
        ActivationData data = new ActivationData(credentials.getLogin(), credentials.getPassword());
        data.setEmail(login);
        data.setAccountType(type);
        return feature().sendActivation(data);
    }

    public static AntiTheftFeature feature() {
        return (AntiTheftFeature) AppContextHolder.getComponent(AntiTheftService.class);
    }
}
