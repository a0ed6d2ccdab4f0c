package unnamed;

/**
 * A login and its password, as a licence or an account holds them.
 */
public final class Credentials {
    public final String login;
    public final String password;

    /** The salt of the password's legacy hash (CredentialRepository); empty where none is given. */
    public final String salt;

    /** How the account server is asked: null for a sign-in, AUTHORIZE_ONLY for a check of the login alone. */
    public final AuthMode mode;

    /** How the account server is asked with the credentials (CloudAssociationHandler). */
    public enum AuthMode {
        AUTHORIZE_ONLY
    }

    /** The kind of account that the credentials are of, which the association names (AssociationRequest). */
    public enum AccountType {
        ACCOUNT_OWNER,
        ACCOUNT_OWNER_ANTITHEFT,
        SECURITY_ADMIN,
        BUSINESS_ACCOUNT
    }

    public Credentials(String login, String password) {
        this(login, password, "");
    }

    public Credentials(String login, String password, String salt) {
        this.login = login;
        this.password = password;
        this.salt = salt;
        this.mode = null;
    }

    public Credentials(String login, String password, AuthMode mode) {
        this.login = login;
        this.password = password;
        this.salt = "";
        this.mode = mode;
    }

    public String getLogin() {
        return login;
    }

    /** The login, as HTTP's authorization names it. */
    public String getUsername() {
        return login;
    }

    /** The login, which for an account is its e-mail address. */
    public String getEmail() {
        return login;
    }

    /** The same login, as the association's requests name it. */
    public String getUserName() {
        return getUsername();
    }

    public AuthMode getMode() {
        return mode;
    }

    /** An account of the app's own users: its owner. */
    public AccountType getAccountType() {
        return AccountType.ACCOUNT_OWNER;
    }

    /** Whose the account is, as a dissociation names it ("of"): the kind of the account. */
    public AccountType getOrganization() {
        return getAccountType();
    }

    public String getPassword() {
        return password;
    }

    public String getSalt() {
        return salt;
    }

    /** How the password is given to the account server (password_hash): here in plain text. */
    public String getPasswordHash() {
        return "NONE";
    }
}
