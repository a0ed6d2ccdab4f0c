package unnamed;

import com.quanorix.account.feature.request.domain.RequestSender;

/**
 * ECP account request that activates this installation in the anti-theft account
 * (AntiTheftFeature.sendActivation): by a licence key or by the account's credentials. Its answer
 * carries the activation's data.
 */
public class AccountActivationRequest extends AccountRequest {
    public final ActivationData data;

    public AccountActivationRequest(AccountRequest.RevisionListener revisionListener, ActivationData data) {
        super(revisionListener);
        this.data = data;
    }

    @Override
    public void fillRequest(ConfigNode request) {
        request.addIfNotEmpty("key", data.key);
        if (!StringUtils.isEmpty(data.login)) {
            request.attach(new JsonObjectNode("credentials")
                    .addChild("username", data.login)
                    .addChild("password", data.password));
        }
        request.addIfNotEmpty("email", data.email);
        if (data.accountType != null) {
            request.addChild("account_type", data.accountType.name());
        }
        request.addIfNotEmpty("device_name", data.deviceName);
        request.addIfNotEmpty("language", data.language);
        request.addIfNotEmpty("push_token", data.pushToken);
    }

    @Override
    public String getMethodName() {
        return "activation";
    }

    @Override
    public RequestSender.RetryPolicy getRequestType() {
        // The user waits for the answer; a refused activation is not sent again.
        return RequestSender.RetryPolicy.DO_NOT_RETRY;
    }

    @Override
    public void parseResponse(CatalogEntry response, CatalogInterface resources) {
        if (response.isValid()) {
            setRevision(new Revision(data));
        }
    }
}
