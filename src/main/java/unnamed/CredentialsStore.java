package unnamed;

/**
 * The credentials of the anti-theft account that an activation by login kept (AntiTheftFeature),
 * in the app's settings store; empty ones while none are kept.
 */
public class CredentialsStore {

    public Credentials getCredentials() {
        return new Credentials((String) SettingsStore2.get(PreferenceKeys.CREDENTIALS_LOGIN),
                (String) SettingsStore2.get(PreferenceKeys.CREDENTIALS_PASSWORD));
    }

    public void save(Credentials credentials) {
        SettingsStore2.set(PreferenceKeys.CREDENTIALS_LOGIN, credentials.getLogin());
        SettingsStore2.set(PreferenceKeys.CREDENTIALS_PASSWORD, credentials.getPassword());
    }

    public void clear() {
        SettingsStore2.set(PreferenceKeys.CREDENTIALS_LOGIN, null);
        SettingsStore2.set(PreferenceKeys.CREDENTIALS_PASSWORD, null);
    }
}
