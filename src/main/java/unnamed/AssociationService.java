package unnamed;

import android.os.Build;

/**
 * Associates this device with an account at the account server (AssociationRequest, through
 * ECP_SEND_REQUEST): the seat, the app and its push registration, identified by the token of the
 * account that signed in (REQUEST_TOKEN). The association's answer goes to onSuccess, a refusal's
 * code to onFailure.
 */
public class AssociationService {

    public Association associate(String username) {
        return new Association(username);
    }

    /** One association with the account of the user name; its callbacks may come before or after execute. */
    public static class Association {
        public final String username;
        public final AsyncResult<ResultCode> result = new AsyncResult<>();

        public Association(String username) {
            this.username = username;
        }

        public Association execute() {
            Preferences preferences = AppContextHolder.getService(Preferences.class);
            String token = (String) preferences.get(PreferenceKeys.REQUEST_TOKEN);
            ClientConfig config = new ClientConfig.ClientConfigBuilder()
                    .path(StringUtils.isEmpty(token) ? null : token)
                    .requestBuilder(Association::seat)
                    .sessionBuilder(Association::product)
                    .handler(seat().getOs())
                    .build();
            AccountRequest request = new AssociationRequest(new ResponseCallbacks()
                    .onSuccess(revision -> {
                        preferences.put(PreferenceKeys.ASSOCIATED_ACCOUNT, username);
                        result.complete(revision);
                    })
                    .onError(code -> result.complete(new ResultCode(code))),
                    config, new PushMessageRegistration("", ProviderId.UNAVAILABLE));
            preferences.sendRequest(RequestTypes.ecpSendRequest, request);
            return this;
        }

        public Association onSuccess(ValueCallback<AssociationRequest.AssociationData> callback) {
            result.subscribe(new ResultObserver<ResultCode>().onResult(code -> {
                if (code instanceof Revision) {
                    callback.onRevision((AssociationRequest.AssociationData) ((Revision) code).getData());
                }
            }));
            return this;
        }

        public Association onFailure(ValueCallback<Long> callback) {
            result.subscribe(new ResultObserver<ResultCode>().onResult(code -> {
                if (!(code instanceof Revision)) {
                    callback.onRevision(code.getValue());
                }
            }));
            return this;
        }

        /** This device as its seat: the stored seat id, its name, fingerprints and system. */
        public static SessionInfo seat() {
            DeviceInfo device = AppContextHolder.getService(DeviceInfo.class);
            String name = device.getDeviceName();
            return new SessionInfo((String) SettingsStore2.get(SeatIdKey.KEY),
                    StringUtils.isEmpty(name) ? OpenRtbRequests.getDefaultDeviceName() : name,
                    OpenRtbRequests.getHardwareId(), OpenRtbRequests.getHardwareFingerprint(), null, null,
                    new SessionInfo.Os(Build.VERSION.RELEASE, String.valueOf(Build.VERSION.SDK_INT), device.getLanguage(),
                            new SessionInfo.Arch(device.getCpuArchitecture().getValue())));
        }

        /** The app as the association describes it. */
        public static ProductInfo product() {
            DeviceInfo device = AppContextHolder.getService(DeviceInfo.class);
            AppInfo app = AppContextHolder.getService(AppInfo.class);
            return new ProductInfo(new ProductInfo.Codes(PlanRegistry.PREMIUM_PLAN_ID, 0L), app.getVersion(),
                    device.getLanguage(), device.isTv() ? ProductInfo.ProductType.TV : ProductInfo.ProductType.PHONE, null);
        }
    }
}
