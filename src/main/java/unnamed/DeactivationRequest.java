package unnamed;

import com.quanorix.account.feature.request.domain.RequestSender;

/**
 * ECP account request that takes this installation out of the anti-theft account: asked by the
 * installation alone (an unregistered device), or in the name of the account's owner, whose
 * credentials the request carries.
 */
public class DeactivationRequest extends AccountRequest {
    public final AccountOwner owner;

    public DeactivationRequest(AccountOwner owner, String installationId) {
        super(null, installationId);
        this.owner = owner;
    }

    public static DeactivationRequest forInstallation(String installationId) {
        return new DeactivationRequest(null, installationId);
    }

    public static DeactivationRequest forAccount(AccountOwner owner, String installationId) {
        return new DeactivationRequest(owner, installationId);
    }

    @Override
    public void fillRequest(ConfigNode request) {
        if (owner != null) {
            Credentials credentials = owner.getCredentials();
            request.attach(new JsonObjectNode("credentials")
                    .addChild("username", credentials.getLogin())
                    .addChild("password", credentials.getPassword())
                    .addChild("password_hash", credentials.getPasswordHash()));
            request.addChild("account_type", owner.getType().name());
        }
    }

    @Override
    public String getMethodName() {
        return "deactivation";
    }

    @Override
    public RequestSender.RetryPolicy getRequestType() {
        return RequestSender.RetryPolicy.DO_NOT_RETRY;
    }

    @Override
    public void parseResponse(CatalogEntry response, CatalogInterface resources) {
        if (response.isValid()) {
            setRevision(new Revision(null));
        }
    }
}
