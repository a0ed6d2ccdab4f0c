package unnamed;

/**
 * What the ECP_DISASSOCIATE request is asked with. The seat to take out of the account is the one
 * the request identifies itself with (the stored seat id).
 */
public class DisassociationData {
}
