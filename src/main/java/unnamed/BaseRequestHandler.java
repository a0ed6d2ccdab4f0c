/*
 * Subclasses turn a LicenseInfo into an AccountRequest, and enqueue dispatches it as an
 * ecpSendRequest. enqueue then returns pendingResult, which submit later completes with the
 * ServerResponse.
 */
package unnamed;

public abstract class BaseRequestHandler implements Listener {

    /**
     * One instance is shared across calls, so repeated enqueue calls all hand back this same
     * object.
     */
    public PendingResult pendingResult = new PendingResult();

    private void dispatchResult(AccountRequest request) {
        getComponent(RequestDispatcher.class).dispatch(RequestTypes.ecpSendRequest, request);
    }

    public void submit(ServerResponse response) {
        pendingResult.complete(response);
    }

    public PendingResult enqueue(LicenseInfo licenseInfo) {
        AccountRequest request = buildRequest(licenseInfo);

        dispatchResult(request);
        return pendingResult;
    }

    public abstract AccountRequest buildRequest(LicenseInfo licenseInfo);
}
