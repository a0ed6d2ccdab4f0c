/*
 * Builds the parameters of an account authentication call and reads the reply into a revision. A
 * caller creates the request, with or without an identity token, sets credentials through
 * applyCredentials and the resend flag through setResendVerification, and fillRequest then writes
 * these into the request node. parseResponse takes the user status and the token from the reply's
 * account node and hands them to setRevision as one RevisionData.
 */
package unnamed;

import com.quanorix.account.feature.request.domain.RequestSender;

public class AuthenticationRequest extends AccountRequest {
    public String username;
    public String password;
    /**
     * Default hash that is written into the credentials node unless applyCredentials has replaced
     * it.
     */
    public String passwordHash = "NONE";
    public boolean resendVerification;
    public String idToken;

    public AuthenticationRequest(AccountRequest.RevisionListener parRevisionListener) {
        super(parRevisionListener, null);
    }

    public AuthenticationRequest(String idToken, AccountRequest.RevisionListener parRevisionListener) {
        super(parRevisionListener, null);
        this.idToken=idToken;
    }

    public void applyCredentials(Credentials credentials) {
        this.username = credentials.getLogin();
        this.password = credentials.getPassword();
        this.passwordHash = credentials.getPasswordHash();
    }

    public void setResendVerification(boolean parResendVerification) {
        this.resendVerification = parResendVerification;
    }

    @Override
    public void fillRequest(ConfigNode parRequest) {
        if (!StringUtils.isEmpty(idToken)) {
            parRequest.addChild("id_token", idToken);
        }
        // The credentials node is added only when a password is set, so a token-only request sends
        // just id_token and the resend flag.
        if (!StringUtils.isEmpty(password)) {
            parRequest.attach(new JsonObjectNode("credentials")
                    .addChild("username", this.username)
                    .addChild("password", this.password)
                    .addChild("password_hash", this.passwordHash)
            );
        }
        // The flag is always sent, as the text "true" or "false" rather than as a boolean.
        String resendValue = this.resendVerification ? "true" : "false";
        parRequest.addChild("resend_verification", resendValue);
    }

    @Override
    public String getMethodName() {
        return "authentication";
    }

    @Override
    public String getVersion() {
        return "3.0";
    }

    @Override
    public RequestSender.RetryPolicy getRequestType() {
        return RequestSender.RetryPolicy.DO_NOT_RETRY;
    }

    @Override
    public void parseResponse(CatalogEntry parResponse, CatalogInterface parCatalog) {
        // Each lookup is chained on the node found before it, so the reply must hold
        // account/user/status and account/mec_token.
        ConfigNode mroot = parResponse.findChild("account");
        ConfigNode userNode = mroot.findChild("user");
        ConfigNode statusNode = userNode.findChild("status");
        ConfigNode tokenNode = mroot.findChild("mec_token");
        Revision mRevision2 = new Revision(new RevisionData(statusNode.getValue(), tokenNode.getValue()));
        setRevision(mRevision2);
    }
}
