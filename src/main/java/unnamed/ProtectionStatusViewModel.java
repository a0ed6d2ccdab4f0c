package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.List;

/**
 * The protection status that the dashboard's status card shows: the most serious issue of the
 * program's state, and how serious it is. Threats that the last scan found put the device at risk;
 * an EULA newer than the one the user accepted asks for attention; with neither, all is well.
 */
public class ProtectionStatusViewModel extends ViewModel {
    public final ConsentStore consentStore;
    public final int eulaVersion;
    public final ScanRepository scans;
    public final MediatorLiveData<ValidationResult> status = new MediatorLiveData<>();
    public List<Threat> threats = Collections.emptyList();

    public ProtectionStatusViewModel(ConsentStore consentStore, int eulaVersion, ScanRepository scans) {
        this.consentStore = consentStore;
        this.eulaVersion = eulaVersion;
        this.scans = scans;
        status.setValue(evaluate());
        status.addSource(scans.getLastReport(), report -> {
            if (report != null && !report.isSilent()) {
                threats = report.getThreats();
            }
            update();
        });
    }

    public LiveData<ValidationResult> getStatusLiveData() {
        return status;
    }

    /** The status now; it tells of no issue until one is found. */
    public ValidationResult getStatus() {
        ValidationResult result = status.getValue();
        return result == null ? evaluate() : result;
    }

    public final void update() {
        status.setValue(evaluate());
    }

    /** The most serious issue first: the device at risk, then what asks for attention. */
    public ValidationResult evaluate() {
        if (!threats.isEmpty()) {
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
