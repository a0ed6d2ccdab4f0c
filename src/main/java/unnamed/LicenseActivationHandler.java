/*
 * Handles license-file requests and activation for the LICENSE_FILE handler group. A license file
 * is requested when automation reaches LICENSING or when a modules update succeeds. The request
 * path first checks the stored SEAT_ID and, if it is empty, switches to activation, which prefers
 * credential activation when a username and a password are both present. A finished-activation
 * event for this group with a listed result code triggers a new ACTIVATE post.
 */
package unnamed;

import com.quanorix.framework.commands.Handler;

public class LicenseActivationHandler extends BaseHandler {

    /**
     * Result codes that isActivationResultCode accepts; it compares the code against them one by
     * one.
     */
    public static final long[] ACTIVATION_RESULT_CODES = {542220289, 542220290, 542220291, 542220292};

    @Handler(declaredIn = SystemEvents.class, key = "LICENSE_ACTIVATION_FINISHED")
    private void onLicenseActivationFinished(LicenseEvent event) {
        // Both conditions must hold, so events from other groups or with unlisted codes are
        // ignored.
        if (event.getGroup() == getGroup() && isActivationResultCode(event.getResult().getCode())) {
            EventRegistry2.post(HandlerGroups.ACTIVATION, LicenseCommands.ACTIVATE, new ActivationType2(event.getSource()));
        }
    }

    public final void activateLicense(ActivationType2 activationType) {
        Credentials credential = LicenseInfo.getCredentials();
        // Credential activation needs credential support plus a non-empty username and password.
        // If any of these is missing, the handler falls back to a plain ACTIVATE with the same
        // source.
        if (LicenseInfo.supportsCredentials() && !StringUtils.isNullOrEmpty(credential.getUsername()) && !StringUtils.isNullOrEmpty(credential.getPassword())) {
            EventRegistry2.post(HandlerGroups.CREDENTIAL_ACTIVATION, LicenseCommands.ACTIVATE_WITH_CREDENTIALS, new ActivationType2(activationType.getSource(), credential));
        } else {
            EventRegistry2.post(HandlerGroups.ACTIVATION, LicenseCommands.ACTIVATE, new ActivationType2(activationType.getSource()));
        }
    }

    public final void onStateChanged(AutomationState automationState) {
        if (AutomationStatus.LICENSING == automationState.getStatus()) {
            requestLicenseFile();
        }
    }

    public final void requestLicenseFile() {
        onGetLicenseFile(new ActivationType2());
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public HandlerGroup getGroup() {
        return HandlerGroups.LICENSE_FILE;
    }

    @Override
    public void onInit() {
        super.onInit();
        // Subscribed after super.onInit, and the subscription is registered through addDisposable.
        addDisposable(getComponent(AutomationStateSource.class).observeStates().subscribe(state -> onStateChanged((AutomationState) state)));
    }

    @Handler(declaredIn = SystemEvents.class, key = "MODULES_UPDATE_FINISHED")
    public void onModulesUpdateFinished(UpdateStatus update) {
        if (update.isSuccess()) {
            requestLicenseFile();
        }
    }

    @Handler(declaredIn = LicenseCommands.class, key = "GET_LICENSE_FILE")
    private void onGetLicenseFile(ActivationType2 activationType) {
        // The SEAT_ID check comes first: when the stored value is empty, the loss is reported and
        // activation runs in place of a license-file request.
        if (StringUtils.isNullOrEmpty((String) SettingsStore2.get(SeatIdKey.KEY))) {
            getFeature(EventReporter.class).report(ReportEvent.LOST_SEAT_ID_REPAIR, "Lost SEAT_ID repaired. License: " + LicenseInfo.getCurrentLicense().getId());
            activateLicense(activationType);
        } else if (activationType == null) {
            Logger2.log(getClass(), "683f0da3ac4fc9a9ae948e18f9fb79fcc191d6cf49881608ca828f53c0ef521e");
        } else {
            ActivationDescriptor activationDescriptor = new ActivationDescriptor(getGroup(), new DescriptorOptions(), Tier.PREMIUM);
            // A Boolean extra sets the enabled flag; any other extra, or none, leaves the
            // descriptor enabled.
            if (activationType.getExtra() != null && (activationType.getExtra() instanceof Boolean)) {
                activationDescriptor.setEnabled((Boolean) activationType.getExtra());
            } else {
                activationDescriptor.setEnabled(true);
            }
            activationDescriptor.setSource(activationType.getSource());
            EventRegistry2.send(ActivationParams.getLicenseFileParam, activationDescriptor);
        }
    }

    public final boolean isActivationResultCode(long code) {
        for (long value : ACTIVATION_RESULT_CODES) {
            if (value == code) {
                return true;
            }
        }
        return false;
    }
}
