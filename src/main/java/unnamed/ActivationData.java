package unnamed;

/**
 * What an activation of the anti-theft account sends (AccountActivationRequest): a licence key, or
 * the login and password of an account, with the e-mail address of the account it is for, the
 * kind of account, and this device's name, language and push token.
 */
public class ActivationData {
    public String key;
    public String login;
    public String password;
    public String email;
    public Credentials.AccountType accountType;
    public String deviceName;
    public String language;
    public String pushToken;

    public ActivationData(String key) {
        this.key = key;
    }

    public ActivationData(String login, String password) {
        this.login = login;
        this.password = password;
    }

    /** The account's login, null for an activation by key. */
    public String getUserName() {
        return login;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAccountType(Credentials.AccountType accountType) {
        this.accountType = accountType;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }
}
