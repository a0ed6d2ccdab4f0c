package unnamed;

/**
 * A login and its password, as a licence or an account holds them.
 */
public final class Credentials {
    public final String login;
    public final String password;

    public Credentials(String login, String password) {
        this.login = login;
        this.password = password;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    /** How the password is given to the account server (password_hash): here in plain text. */
    public String getPasswordHash() {
        return "NONE";
    }
}
