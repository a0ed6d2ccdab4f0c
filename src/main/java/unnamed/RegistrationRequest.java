package unnamed;

import com.quanorix.account.feature.request.domain.RequestSender;

/**
 * ECP account request that registers a new account and associates this device with it. Its answer
 * carries the registration, whose credentials then sign in.
 */
public class RegistrationRequest extends AccountRequest {
    public final RegistrationData data;

    public RegistrationRequest(AccountRequest.RevisionListener revisionListener, RegistrationData data) {
        super(revisionListener);
        this.data = data;
    }

    @Override
    public void fillRequest(ConfigNode request) {
        Credentials credentials = data.getCredentials();
        request.attach(new JsonObjectNode("credentials")
                .addChild("username", credentials.getLogin())
                .addChild("password", credentials.getPassword())
                .addChild("password_hash", credentials.getPasswordHash()));
        request.addIfNotEmpty("language", data.language);
        request.addIfNotEmpty("device_id", data.deviceId);
    }

    @Override
    public String getMethodName() {
        return "registration";
    }

    @Override
    public RequestSender.RetryPolicy getRequestType() {
        // The user waits for the answer; a failed registration is not sent again.
        return RequestSender.RetryPolicy.DO_NOT_RETRY;
    }

    @Override
    public void parseResponse(CatalogEntry response, CatalogInterface resources) {
        if (response.isValid()) {
            setRevision(new Revision(data));
        }
    }
}
