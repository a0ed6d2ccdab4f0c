/*
 * Turns activation, association and license-fetch outcomes into license events for the rest of the
 * app. Every server callback, result handler and fetch result here ends in postEvent, which builds
 * a LicenseEvent from the stored license info and posts it on the event registry. Unless the code
 * is 1, postEvent then reports the outcome to analytics through logActivationResult.
 * handleActivationResult and handleAssociation can also store the device name, seat id, license
 * key and license data before returning whether the flow may go on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ActivationController2 extends ActivationControllerBase {
    @Override
    public void onCommunicationError(ServerResponse serverResponse) {
        // The server's code becomes the event code, with status 183 and no license object.
        postEvent(183, null, serverResponse.getCode());
    }

    @Override
    public boolean handleActivationResult(ActivationResponse response) {
        // Returns true when activation may go on. NOT_ACTIVATED and REGISTRATION_ATTRS_REQUIRED
        // return false, and any unlisted status falls to default and returns true without storing
        // anything.
        switch (response.getStatus()) {
            case NOT_ACTIVATED:
                postEvent(10, null, 0L);
                return false;
            case ACTIVATED:
            case NAME_CONFLICT:
            case EXPIRED_LICENSE_RENEWAL_POSSIBLE:
                // A null or empty device name leaves the stored one as it is, but the license key
                // and data are set for every status in this group.
                if (!StringUtils.isEmpty(response.getDeviceName())) {
                    getSettings().put(PreferenceKeys.DEVICE_NAME, response.getDeviceName());
                }
                getLicenseManager().setLicenseKey(response.getLicenseKey());
                getLicenseManager().setLicenseData(response.getLicenseData());
                return true;
            case REGISTRATION_ATTRS_REQUIRED:
                EventRegistry2.dispatch(UiEvents.REGISTRATION_ATTRS_REQUIRED, response.getRegistrationAttributes());
                return false;
            default:
                return true;
        }
    }

    @Override
    public boolean handleAssociation(AssociationRequest.AssociationData associationData) {
        // The seat id and device name must both be non-empty. Otherwise neither is stored, and a
        // status 11 event is posted with code 0.
        if (!StringUtils.isEmpty(associationData.getSeatId()) && !StringUtils.isEmpty(associationData.getDeviceName())) {
            getSettings().put(SeatIdKey.KEY, associationData.getSeatId());
            getSettings().put(PreferenceKeys.DEVICE_NAME, associationData.getDeviceName());
            return true;
        }
        Logger2.log(getClass(), "8fddd25b82e3bc5aab111e2bc2f57ea32c7037d168b6fe4103a484dacfdeb4ce");
        postEvent(11, null, 0L);
        return false;
    }

    @Override
    public void onActivationMethodSelected(ActivationMethod.Choice choice) {
        if (ActivationMethod.Choice.DEFAULT == choice) {
            getModule(ActivationFlow.class).start();
        } else {
            // Any non-default choice fetches a license for the choice's value. Success goes to
            // onLicenseReceived and any error goes to onLicenseError.
            getLicenseManager().fetchLicense(choice.getValue()).A(pl.c()).I(
                    given -> onLicenseReceived((License) given),
                    given -> onLicenseError((Throwable) given));
        }
    }

    public final void postEvent(int status, License license, long code) {
        LicenseInfo info = licenseStore.getLicenseInfo();
        ActivationStatus payload = new ActivationStatus(status, code);
        LicenseEvent event;
        // The plan type comes from the given license when there is one, and otherwise from the
        // stored license info.
        event = new LicenseEvent(info.getKey(), payload, license == null ? info.getPlanType() : license.getPlanType(), license, info.getDetails());
        EventRegistry2.post(Events.LICENSE_EVENT, event);
        // Code 1 skips analytics, while every other code, including 0, is tracked.
        if (code != 1) {
            logActivationResult(code, info);
        }
    }

    public final void onLicenseReceived(License license) {
        postEvent(0, license, 0L);
    }

    public final void onLicenseError(Throwable error) {
        postEvent(183, null, 0L);
    }

    public final void logActivationResult(long code, LicenseInfo info) {
        ActivationOption descriptor = info.getActivation().getOption();
        String option;
        // When there is no activation option, the literal GET_LICENSE-FILE is reported as the
        // option name.
        if (descriptor == null) {
            option = "GET_LICENSE-FILE";
        } else {
            option = descriptor.getName();
        }
        List list = new ArrayList();
        list.add(new KeyValue("activationOption", option));
        list.add(new KeyValue("error", Long.toHexString(code)));
        getService(AnalyticsService.class).track(new AnalyticsEvent(AnalyticsEventType.ACTIVATION_FINISHED.getId(), list));
        // Code 0 sends only the finished event. Any other code also sends an error message, so an
        // option named X with code 255 gives "X, error: ff".
        if (0 != code) {
            String message = StringUtils.format(false, "%s, error: %s", option, Long.toHexString(code));
            getService(AnalyticsService.class).trackError(AnalyticsErrorType.ACTIVATION_FINISHED, message);
        }
    }

    @Override
    public void onAssociationError(ServerResponse e) {
        postEvent(11, null, e.getCode());
    }

    @Override
    public void onActivationError(ServerResponse e) {
        postEvent(10, null, e.getCode());
    }
}
