package unnamed;

import com.quanorix.account.feature.request.domain.RequestSender;

/**
 * ECP account request that asks the account server for the state of the anti-theft account that
 * this installation is activated in (AntiTheftFeature.fetchAccountStatus). Its answer carries the
 * account's profile name.
 */
public class AccountStatusRequest extends AccountRequest {

    public AccountStatusRequest(AccountRequest.RevisionListener revisionListener, String installationId) {
        super(revisionListener, installationId);
    }

    @Override
    public void fillRequest(ConfigNode request) {
        // The installation is written with the identification; the method takes no values.
    }

    @Override
    public String getMethodName() {
        return "get-account-status";
    }

    @Override
    public RequestSender.RetryPolicy getRequestType() {
        return RequestSender.RetryPolicy.DO_NOT_RETRY;
    }

    @Override
    public void parseResponse(CatalogEntry response, CatalogInterface resources) {
        setRevision(new Revision(new Result(response.findChild("account").findChild("name").getValue())));
    }

    /** What the account server tells of the account: its profile's name. */
    public static class Result {
        public final String data;

        public Result(String data) {
            this.data = data;
        }

        public String getData() {
            return data;
        }
    }
}
