/*
 * Holds the files and exit payload of one crash report, set through a fluent builder and frozen
 * into final fields by build(). ReportPayload pairs an optional file with an optional
 * ApplicationExitInfo and says whether either holds data.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;

public final class CrashReportFiles {

    public final ReportPayload report;

    public final File metadataFile;

    public final File userFile;

    public final File sessionDirectory;

    public final File minidumpFile;

    public final File eventsFile;

    public final File logFile;

    /**
     * Mutable staging area; each setter returns the same builder so calls can be chained before
     * build().
     */
    public static final class CrashReportFilesBuilder {

        public ReportPayload report;

        public File metadataFile;

        public File userFile;

        public File sessionDirectory;

        public File minidumpFile;

        public File eventsFile;

        public File logFile;

        public CrashReportFilesBuilder setMinidumpFile(File file) {
            this.minidumpFile = file;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current values, so one builder can
         * produce several snapshots.
         */
        public CrashReportFiles build() {
            return new CrashReportFiles(this);
        }

        public CrashReportFilesBuilder setEventsFile(File file) {
            this.eventsFile = file;
            return this;
        }

        public CrashReportFilesBuilder setUserFile(File file) {
            this.userFile = file;
            return this;
        }

        public CrashReportFilesBuilder setReport(ReportPayload reportPayload) {
            this.report = reportPayload;
            return this;
        }

        public CrashReportFilesBuilder setLogFile(File file) {
            this.logFile = file;
            return this;
        }

        public CrashReportFilesBuilder setSessionDirectory(File file) {
            this.sessionDirectory = file;
            return this;
        }

        public CrashReportFilesBuilder() {
        }
    }

    /**
     * Copies each field reference once; later setter calls on the builder don't change this
     * instance.
     */
    public CrashReportFiles(CrashReportFilesBuilder crashReportFilesBuilder) {
        this.report = crashReportFilesBuilder.report;
        this.metadataFile = crashReportFilesBuilder.metadataFile;
        this.userFile = crashReportFilesBuilder.userFile;
        this.sessionDirectory = crashReportFilesBuilder.sessionDirectory;
        this.minidumpFile = crashReportFilesBuilder.minidumpFile;
        this.eventsFile = crashReportFilesBuilder.eventsFile;
        this.logFile = crashReportFilesBuilder.logFile;
    }

    /**
     * A report source that can be a file on disk, an in-memory exit record, or both.
     */
    public static final class ReportPayload {

        public final File file;

        public final CrashlyticsReport.ApplicationExitInfo payload;

        public ReportPayload(File file, CrashlyticsReport.ApplicationExitInfo applicationExitInfo) {
            this.file = file;
            this.payload = applicationExitInfo;
        }

        /**
         * True when the file is non-null and exists on disk; otherwise true only if payload is
         * non-null. Example: a deleted file with a payload still returns true.
         */
        public boolean hasReportData() {
            File file = this.file;
            if (file != null && file.exists()) {
                return true;
            }
            return this.payload != null;
        }
    }
}
