/*
 * Account request that asks for the associated account, sends no parameters and is marked
 * DO_NOT_RETRY. parseResponse walks the account, user, status and email nodes of the response. It
 * maps the status text to an AccountStatus value and stores the resulting AccountState as a
 * Revision through setRevision. AccountState.EMPTY stands for a response whose account node is
 * ConfigNode.NULL_NODE.
 */
package unnamed;

import com.quanorix.account.feature.request.domain.RequestSender;

public class GetAssociatedAccountRequest extends AccountRequest {

    public GetAssociatedAccountRequest(RevisionListener revisionListener) {
        super(revisionListener);
    }

    public GetAssociatedAccountRequest(RevisionListener revisionListener, String uuid) {
        super(revisionListener, uuid);
    }

    @Override
    public String getMethodName() {
        return "get-associated-account";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public RequestSender.RetryPolicy getRequestType() {
        return RequestSender.RetryPolicy.DO_NOT_RETRY;
    }

    @Override
    public void fillRequest(ConfigNode configNode) {
        // no parameters needed
    }

    @Override
    public void parseResponse(CatalogEntry responseDocument, CatalogInterface catalogInterface) {
        ConfigNode account = responseDocument.findChild("account");
        ConfigNode user = account.findChild("user");
        ConfigNode status = user.findChild("status");
        ConfigNode email = user.findChild("email");

        AccountState accountState;
        AccountStatus.Value accountStatus = AccountStatus.Value.OTHER;

        // Only an account node other than NULL_NODE yields a parsed state; otherwise the shared
        // EMPTY state with an empty email and OTHER status is used.
        if (account != ConfigNode.NULL_NODE) {
            String statusValue = status.getValue();
            // Matching is exact and case-sensitive: "ACTIVE" and "UNCONFIRMED" map to their
            // values, while other text such as "active" or "LOCKED" leaves the status as OTHER.
            if (!StringUtils.isEmpty(statusValue)) {
                if (statusValue.equals("ACTIVE")) {
                    accountStatus = AccountStatus.Value.ACTIVE;
                } else if (statusValue.equals("UNCONFIRMED")) {
                    accountStatus = AccountStatus.Value.UNCONFIRMED;
                }
            }
            accountState = new AccountState(email.getValue(), accountStatus);

        } else {
            accountState = AccountState.EMPTY;
        }
        // The revision is set in both branches, so a missing account still produces a result.
        setRevision(new Revision(accountState));
    }

    public static class AccountState {
        /**
         * Shared instance whose fields are public and mutable, so changing them affects every user
         * of EMPTY.
         */
        public static final AccountState EMPTY = new AccountState("", AccountStatus.Value.OTHER);

        public String email;
        public AccountStatus.Value status;

        public AccountState(String email, AccountStatus.Value status) {
            AccountStatus.Value defaultStatus = AccountStatus.Value.ACTIVE;
            this.status = status;
            this.email = email;
        }

        public AccountStatus.Value getStatus() {
            return status;
        }

        public String getEmail() {
            return email;
        }
    }
}
