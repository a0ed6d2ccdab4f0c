package unnamed;

/**
 * What ECP_AUTHENTICATE_AND_ASSOCIATE is asked with: the credentials to sign in with, and the user
 * name that the login screen gave (empty for a login in the background).
 */
public class AuthenticationData {
    public final String username;
    public final Credentials credentials;

    public AuthenticationData(String username, Credentials credentials) {
        this.username = username;
        this.credentials = credentials;
    }

    public String getUsername() {
        return username;
    }

    public Credentials getCredentials() {
        return credentials;
    }
}
