package unnamed;

import com.quanorix.account.feature.request.domain.RequestSender;

/**
 * An account request of the licence server, made under a name: it writes its body into the
 * request's node, and says its method, its version and whether a failed send is tried again
 * (DissociationRequest).
 */
public abstract class BaseRequest {
    public final String requestName;

    public BaseRequest(String requestName) {
        this.requestName = requestName;
    }

    public abstract void writeBody(ConfigNode request);

    public abstract String getRequestName();

    public abstract String getVersion();

    public abstract RequestSender.RetryPolicy getRetryPolicy();
}
