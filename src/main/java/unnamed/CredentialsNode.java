package unnamed;

/**
 * The node of a request body that carries an account's credentials, under the given name
 * (DissociationRequest's "creds").
 */
public class CredentialsNode extends BasicConfigNode {
    public CredentialsNode(String name) {
        super(name, "");
    }
}
