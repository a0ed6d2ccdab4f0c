package unnamed;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.quanorix.core.consent.universal.termsofuse.repository.TermsOfUseRepository;
import com.quanorix.framework.commands.Handler;

/**
 * The protection status that the dashboard's status card shows: the most serious issue of the
 * program's state, and how serious it is. Threats that the scans found and that stay unresolved
 * put the device at risk, and so does real-time protection that does not run (switched off, or
 * no licence that gives a tier of service); terms of use newer than the ones the user accepted
 * ask for attention, and so does a newer version of the app that the version check found; with
 * none of these, all is well. The status follows the threats, the stored
 * licence and the stored settings (real-time protection, the end of the last scan that the card
 * tells), and is read anew each time the card starts to show it.
 */
public class ProtectionStatusViewModel extends ViewModel {
    public final TermsOfUseRepository terms;
    public final ThreatResolver threats;
    public final TierLiveData tier;
    public final ScanTargetSettings realTimeProtection;
    /** Kept here: the preferences hold their listeners weakly. */
    public final SharedPreferences.OnSharedPreferenceChangeListener settingsListener = (preferences, key) -> update();
    public final MediatorLiveData<ValidationResult> status = new MediatorLiveData<ValidationResult>() {
        @Override
        protected void onActive() {
            super.onActive();
            update();
        }
    };

    public ProtectionStatusViewModel() {
        this(TierLiveData.entryPoint().termsOfUse(), TierLiveData.entryPoint().threatResolver(), new TierLiveData(), new ScanTargetSettings());
    }

    public ProtectionStatusViewModel(TermsOfUseRepository terms, ThreatResolver threats, TierLiveData tier, ScanTargetSettings realTimeProtection) {
        this.terms = terms;
        this.threats = threats;
        this.tier = tier;
        this.realTimeProtection = realTimeProtection;
        status.setValue(evaluate());
        status.addSource(threats.getUnresolvedThreatsFound(), found -> update());
        status.addSource(tier, current -> update());
        SettingsStore2.preferences().registerOnSharedPreferenceChangeListener(settingsListener);
        EventRegistry2.register(this);
    }

    /** The version check found a newer version of the app, or the update started. */
    @Handler(declaredIn = Events.class, key = "VERSION_CHECK_STATE_CHANGED")
    public void onVersionCheckStateChanged(VersionStatus versionStatus) {
        status.postValue(evaluate());
    }

    @Override
    protected void onCleared() {
        SettingsStore2.preferences().unregisterOnSharedPreferenceChangeListener(settingsListener);
        EventRegistry2.unregister(this);
    }

    public LiveData<ValidationResult> getStatusLiveData() {
        return status;
    }

    /** The status now. */
    public ValidationResult getStatus() {
        return evaluate();
    }

    public final void update() {
        status.setValue(evaluate());
    }

    /** The most serious issue first: the device at risk, then what asks for attention. */
    public ValidationResult evaluate() {
        if (Boolean.TRUE.equals(threats.getUnresolvedThreatsFound().getValue())) {
            return result(ValidationIssue.ANTIVIRUS_THREATS_FOUND, Severity.SECURITY_RISK);
        }
        if (tier.current() == Tier.UNDEFINED || realTimeProtection.getTarget() == ScanTargetSettings.ScanTarget.DISABLED) {
            return result(ValidationIssue.ANTIVIRUS_REAL_TIME_PROTECTION_DISABLED, Severity.SECURITY_RISK);
        }
        if (!terms.isConsentGiven()) {
            return result(ValidationIssue.EULA_AND_PRIVACY_UPDATE, Severity.ATTENTION);
        }
        Object version = EventRegistry2.execute(RequestTypes.versionCheckGetVersionStatus).getResult();
        if (version instanceof VersionStatus && ((VersionStatus) version).getStatus() == UpdateStatus.NEW_VERSION_READY_TO_UPDATE) {
            return result(ValidationIssue.VERSION_CHECK_NOTIFICATION, Severity.ATTENTION);
        }
        return result(ValidationIssue.NO_ISSUES, Severity.INFORMATION);
    }

    public static ValidationResult result(ValidationIssue issue, Severity severity) {
        ValidationResult result = new ValidationResult(issue);
        result.setSeverity(severity);
        return result;
    }
}
