package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The base of the analytics' reporters: it finds the app's components, keeps the consent it was
 * given and the contributors of its reports' metadata, and queues reports to the telemetry server
 * (ReportUploader) once it is initialized.
 */
public abstract class ReportingComponent {
    public final List<MetadataContributor> contributors = new ArrayList<>();
    public ConsentLevel consentLevel = ConsentLevel.DEFAULT;
    public boolean initialized;

    /** Where the reporter's own files are. */
    public abstract String getReportDirectory();

    public void applyConsent(ConsentLevel level) {
        this.consentLevel = level;
    }

    /** Runs onInitialize once. */
    public final void initialize() {
        if (!this.initialized) {
            this.initialized = true;
            onInitialize();
        }
    }

    public void onInitialize() {
    }

    /** A reporter that was not initialized sends nothing. */
    public boolean isStopped() {
        return !this.initialized;
    }

    public void register(MetadataContributor contributor) {
        this.contributors.add(contributor);
    }

    public <T> T getDependency(Class<T> type) {
        return AppContextHolder.getService(type);
    }

    public <T> T getService(Class<T> type) {
        return getDependency(type);
    }

    public <T> T getComponent(Class<T> type) {
        return getDependency(type);
    }

    public Settings2 getSettings() {
        return getDependency(Settings2.class);
    }

    /** Whether the user's consent lets the reports go (the consent level DEFAULT leaves it to the policy). */
    public ReportingPolicy getReportingPolicy() {
        return getDependency(ReportingPolicy.class);
    }

    /** The metadata that the contributors give each report. */
    public Map<String, String> getReportContext() {
        Map<String, Object> metadata = new LinkedHashMap<>();
        for (MetadataContributor contributor : this.contributors) {
            contributor.addMetadata(metadata);
        }
        Map<String, String> context = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : metadata.entrySet()) {
            context.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return context;
    }

    public String getReportOwner() {
        return getClass().getSimpleName();
    }

    /** Queues the report while the user's consent lets crash reports go (a saved crash too). */
    public void queueReport(String name, String report, ReportTypes.Category category) {
        if (!isStopped() && getReportingPolicy().isCrashReportingEnabled()) {
            getService(ReportUploader.class).queue(name, report, category);
        }
    }
}
