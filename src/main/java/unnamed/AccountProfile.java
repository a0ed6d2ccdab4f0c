package unnamed;

/**
 * The profile of the anti-theft account, as its last status from the account server gave it
 * (AntiTheftFeature.fetchAccountStatus): its name, empty before any.
 */
public class AccountProfile implements BrowserConfigurationsProvider {
    public volatile String name = "";

    public void setData(String name) {
        this.name = name == null ? "" : name;
    }

    public String getName() {
        return name;
    }
}
