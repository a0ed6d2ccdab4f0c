package unnamed;

import com.quanorix.account.feature.request.domain.RequestSender;

/**
 * ECP account request that asks the account server for the status of the account of an e-mail
 * address (AntiTheftFeature.checkAccountStatus). Its answer carries the status.
 */
public class AccountCheckRequest extends AccountRequest {
    public String email;

    public AccountCheckRequest(AccountRequest.RevisionListener revisionListener) {
        super(revisionListener);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public void fillRequest(ConfigNode request) {
        request.addChild("email", email);
    }

    @Override
    public String getMethodName() {
        return "check-account";
    }

    @Override
    public RequestSender.RetryPolicy getRequestType() {
        return RequestSender.RetryPolicy.DO_NOT_RETRY;
    }

    @Override
    public void parseResponse(CatalogEntry response, CatalogInterface resources) {
        setRevision(new Revision(statusOf(response.findChild("account").findChild("status").getValue())));
    }

    /** The status that the server names: ACTIVE or UNCONFIRMED exactly, else OTHER. */
    public static AccountStatus.Value statusOf(String value) {
        if ("ACTIVE".equals(value)) {
            return AccountStatus.Value.ACTIVE;
        }
        return "UNCONFIRMED".equals(value) ? AccountStatus.Value.UNCONFIRMED : AccountStatus.Value.OTHER;
    }
}
