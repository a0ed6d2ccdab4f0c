package unnamed;

/**
 * A login and its password, as a licence or an account holds them.
 */
public final class Credentials {
    public final String login;
    public final String password;

    /** The salt of the password's legacy hash (CredentialRepository); empty where none is given. */
    public final String salt;

    public Credentials(String login, String password) {
        this(login, password, "");
    }

    public Credentials(String login, String password, String salt) {
        this.login = login;
        this.password = password;
        this.salt = salt;
    }

    public String getLogin() {
        return login;
    }

    /** The login, as HTTP's authorization names it. */
    public String getUsername() {
        return login;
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
