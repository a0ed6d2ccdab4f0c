package unnamed;

/**
 * Who asks the account server in an account's name: the account's credentials, and the kind of
 * account they are of.
 */
public class AccountOwner {
    public final Credentials credentials;
    public final Credentials.AccountType type;

    public AccountOwner(Credentials credentials, Credentials.AccountType type) {
        this.credentials = credentials;
        this.type = type;
    }

    public Credentials getCredentials() {
        return credentials;
    }

    public Credentials.AccountType getType() {
        return type;
    }
}
