package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The protection status that the dashboard's status card shows: the most serious issue of the
 * program's state, and how serious it is. Threats that the scans found and that stay unresolved
 * put the device at risk; an EULA newer than the one the user accepted asks for attention; with
 * neither, all is well.
 */
public class ProtectionStatusViewModel extends ViewModel {
    public final ConsentStore consentStore;
    public final int eulaVersion;
    public final ThreatResolver threats;
    public final MediatorLiveData<ValidationResult> status = new MediatorLiveData<>();

    public ProtectionStatusViewModel() {
        this(TierLiveData.entryPoint().consentStore(), AppComponentImpl.EULA_VERSION, TierLiveData.entryPoint().threatResolver());
    }

    public ProtectionStatusViewModel(ConsentStore consentStore, int eulaVersion, ThreatResolver threats) {
        this.consentStore = consentStore;
        this.eulaVersion = eulaVersion;
        this.threats = threats;
        status.setValue(evaluate());
        status.addSource(threats.getUnresolvedThreatsFound(), found -> update());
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
        if (consentStore.acceptedEulaVersion() < eulaVersion) {
            return result(ValidationIssue.EULA_AND_PRIVACY_UPDATE, Severity.ATTENTION);
        }
        return result(ValidationIssue.NO_ISSUES, Severity.INFORMATION);
    }

    public static ValidationResult result(ValidationIssue issue, Severity severity) {
        ValidationResult result = new ValidationResult(issue);
        result.setSeverity(severity);
        return result;
    }
}
