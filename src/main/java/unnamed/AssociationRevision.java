package unnamed;

/**
 * The account server's answer to an association (AssociationRequest): the seat and account it made.
 */
public class AssociationRevision extends Revision {
    public AssociationRevision(AssociationRequest.AssociationData data) {
        super(data);
    }
}
