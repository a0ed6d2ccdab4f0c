package unnamed;

import com.quanorix.account.feature.request.domain.RequestSender;

/**
 * ECP account request that takes this device's seat out of its account (the server's
 * "dissociation" method, as DissociationRequest names it). Its answer carries the disassociation
 * it was asked with.
 */
public class DisassociateRequest extends AccountRequest {
    public final DisassociationData data;

    public DisassociateRequest(AccountRequest.RevisionListener revisionListener, DisassociationData data) {
        super(revisionListener);
        this.data = data;
    }

    @Override
    public void fillRequest(ConfigNode request) {
        // The seat is written with the identification; the method takes no values.
    }

    @Override
    public String getMethodName() {
        return "dissociation";
    }

    @Override
    public String getVersion() {
        return "2.0";
    }

    @Override
    public RequestSender.RetryPolicy getRequestType() {
        // Never retried, as DissociationRequest.
        return RequestSender.RetryPolicy.DO_NOT_RETRY;
    }

    @Override
    public void parseResponse(CatalogEntry response, CatalogInterface resources) {
        if (response.isValid()) {
            setRevision(new Revision(data));
        }
    }
}
