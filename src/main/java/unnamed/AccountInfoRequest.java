package unnamed;

import com.quanorix.account.feature.request.domain.RequestSender;

/**
 * ECP account request that asks the account server which account this installation belongs to
 * (AntiTheftFeature's upgrade and refresh): the account's name and its status.
 */
public class AccountInfoRequest extends AccountRequest {

    public AccountInfoRequest(AccountRequest.RevisionListener revisionListener, String installationId) {
        super(revisionListener, installationId);
    }

    @Override
    public void fillRequest(ConfigNode request) {
        // The installation is written with the identification; the method takes no values.
    }

    @Override
    public String getMethodName() {
        return "get-account-info";
    }

    @Override
    public RequestSender.RetryPolicy getRequestType() {
        return RequestSender.RetryPolicy.DO_NOT_RETRY;
    }

    @Override
    public void parseResponse(CatalogEntry response, CatalogInterface resources) {
        ConfigNode account = response.findChild("account");
        setRevision(new Revision(new Result(account.findChild("name").getValue(),
                AccountCheckRequest.statusOf(account.findChild("status").getValue()))));
    }

    /** The account's name and status, as the server gave them. */
    public static class Result {
        public final String accountName;
        public final AccountStatus.Value status;

        public Result(String accountName, AccountStatus.Value status) {
            this.accountName = accountName;
            this.status = status;
        }

        public String getAccountName() {
            return accountName;
        }

        public AccountStatus.Value getStatus() {
            return status;
        }
    }
}
