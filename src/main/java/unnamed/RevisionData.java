package unnamed;

/**
 * What an authentication answers: the account's status and its token.
 */
public class RevisionData {
    public final String status;
    public final String token;

    public RevisionData(String status, String token) {
        this.status = status;
        this.token = token;
    }
}
