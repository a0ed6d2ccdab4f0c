package unnamed;

/**
 * A new account to register and associate this device with: its credentials, and the language
 * and device the registration is made from.
 */
public class RegistrationData {
    public final Credentials credentials;
    public String language;
    public String deviceId;
    public AppInfo appInfo;

    public RegistrationData(Credentials credentials) {
        this.credentials = credentials;
    }

    public Credentials getCredentials() {
        return credentials;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
