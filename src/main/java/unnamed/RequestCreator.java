/*
 * Builds license requests that report back through one shared callback, which turns each revision
 * or delay into a ServerResponse passed to submit.
 */
package unnamed;

public class RequestCreator extends RequestFactoryBase {
    public AccountRequest.RevisionListener callback = new AccountRequest.RevisionListener() {
        @Override
        public void onRevision(Revision revision) {
            if (revision.getResult() == null) {
                // When a revision has no result, the delay is reported as -1 instead of the
                // revision's own delay.
                submit(new ServerResponse(null, -1L));
                return;
            }
            submit(new ServerResponse((LicenseRequest.Result) revision.getResult(), revision.getDelay()));
        }

        @Override
        public void onDelay(long delayMilliseconds) {
            submit(new ServerResponse(null, delayMilliseconds));
        }
    };


    @Override
    public LicenseRequest buildRequest(LicenseInfo params) {
        LicenseRequest baseRequest;
        if (params.hasAccount()) {
            baseRequest = new LicenseRequest(callback);
        } else {
            // Only requests without an account carry the device identity, so the flag set on the
            // next line is always false.
            baseRequest = new LicenseRequest(callback, DeviceIdentity.get());
            baseRequest.setHasAccount(params.hasAccount());
        }
        baseRequest.setPayload(params.getPayload());
        return baseRequest;
    }
}
