/*
 * Request with two body forms, chosen by mode. createUnmanage sets UNMANAGE, and writeBody then
 * adds an "unmanage" child set to "true". createWithCredentials stores credentials, and writeBody
 * attaches a "creds" node holding the organization, user name and password. The request always
 * reports the same name, version "2.0" and no retries.
 */
package unnamed;

import com.quanorix.account.feature.request.domain.RequestSender.RetryPolicy;

public class DissociationRequest extends BaseRequest {
    public DissociationMode mode;
    public Credentials credentials;

    /**
     * Leaves mode and credentials null; createUnmanage and createWithCredentials are the code here
     * that sets them.
     */
    public DissociationRequest(String requestName) {
        super(requestName);
    }

    public static DissociationRequest createUnmanage(String requestName) {
        DissociationRequest request = new DissociationRequest(requestName);
        request.mode = DissociationMode.UNMANAGE;

        return request;
    }

    public static DissociationRequest createWithCredentials(Credentials credentials, String requestName) {
        DissociationRequest request = new DissociationRequest(requestName);
        request.mode = DissociationMode.WITH_CREDENTIALS;
        request.credentials = credentials;

        return request;
    }

    @Override
    public void writeBody(ConfigNode request) {
        // Any mode other than UNMANAGE, including a null mode, takes the credentials branch, which
        // needs credentials to be set.
        if (mode == DissociationMode.UNMANAGE) {
            request.addChild("unmanage", "true");
        } else {
            request.attach(new CredentialsNode("creds")
                    .setValue("of", credentials.getOrganization().toString())
                    .addChild("uname", credentials.getUserName())
                    .addChild("passwd", credentials.getPassword())
            );
        }
    }

    @Override
    public String getRequestName() {
        // Returns "dissociation" whatever name was passed to the constructor.
        return "dissociation";
    }

    @Override
    public String getVersion() {
        return "2.0";
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return RetryPolicy.DO_NOT_RETRY;
    }

    public enum DissociationMode {
        WITH_CREDENTIALS,
        UNMANAGE;

        /**
         * Returns a new array on each call, so a caller can change it without affecting other
         * callers.
         */
        public static DissociationMode[] all() {
            return new DissociationMode[]{
                    WITH_CREDENTIALS,
                    UNMANAGE
            };
        }
    }
}
