/*
 * Queues crash, handled-error and event reports. A persisted set of report hashes keeps the same
 * report from being queued twice. On initialization it restores that set, registers a metadata
 * contributor, uploads pending crash dump files up to a shared count of ten, and then replays
 * crash reports that were saved to files. A separate reporting-policy flag gates each kind of
 * report.
 */
package unnamed;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class CrashReporter extends ReportingComponent {
    private static final int MAX_REPORTED_CACHE_SIZE = 20;

    /**
     * In-memory copy of the persisted hash set. A hash found here stops a repeat report with the
     * same key.
     */
    public HashSet<ReportHash> reportedHashes = new HashSet<>();

    public void clearReportedCache() {
        this.reportedHashes.clear();
        // The persisted copy is cleared as well, so states reported earlier can be reported again
        // after a restart.
        getSettings().remove(SettingKeys.REPORTED_HASHES);
    }

    public final String stackTraceToString(Throwable exception) {
        String stackTrace = "";
        if (exception != null) {
            StringWriter errors = new StringWriter();
            // printStackTrace writes the whole trace, including causes, into the StringWriter. A
            // null exception gives an empty string.
            exception.printStackTrace(new PrintWriter(errors));
            stackTrace = errors.toString();
        }

        return stackTrace;
    }

    public final void loadReportedHashes() {
        // Replaces the set with a copy of the stored one. onInitialize calls this first, so
        // deduplication is in place before any pending report is sent.
        this.reportedHashes = new HashSet<ReportHash>(getSettings().getSet(SettingKeys.REPORTED_HASHES));
    }

    public final void rememberReport(ReportHash hash) {
        // The check runs before the add, so the set holds at most 21 hashes. A set of 21 is wiped
        // from memory and settings, then the new hash is added, leaving 1.
        if (this.reportedHashes.size() > MAX_REPORTED_CACHE_SIZE) {
            clearReportedCache();
        }
        this.reportedHashes.add(hash);
        getSettings().addToSet(SettingKeys.REPORTED_HASHES, hash);
    }

    @Override
    public String getReportDirectory() {
        return getComponent(CrashDumpStorage.class).getPath();
    }

    /**
     * Only the state string forms the dedupe key; the exception does not. When crash reporting is
     * disabled or the state was already reported, the exception is saved through CrashFileStore
     * instead, unless the reporter is stopped.
     */
    synchronized public void reportException(String state, Throwable exception, Map<String, String> customData) {
        ReportHash hash = new ReportHash(state);
        if (getReportingPolicy().isCrashReportingEnabled() && !this.reportedHashes.contains(hash)) {
            queueReport(state, new ReportBuilder(getReportContext(), getReportOwner()).buildCrash(state, stackTraceToString(exception), false, customData), ReportTypes.Category.EXCEPTIONS);
            rememberReport(hash);
        } else if (!isStopped()) {
            CrashFileStore.save(state, customData, exception, false);
        }
    }

    public void uploadFile(ReportTypes.FileFormat fileFormat, File file) {
        if (getReportingPolicy().isCrashReportingEnabled()) {
            getService(ReportUploader.class).upload(fileFormat, file);
        }
    }

    public void processPendingCrashes() {
        if (getReportingPolicy().isCrashReportingEnabled()) {
            int reportedCrashesCount = getService(AnalyticsManager.class).getRequestCount();
            List<File> crashFiles = getComponent(CrashDumpStorage.class).getDumpFiles();
            // Uploads only as many dumps as remain under ten counted requests. e.g. 12 files with
            // 7 already counted gives min(12, 3) = 3, and a count of 10 or more gives max(0,
            // negative) = 0.
            int pendingCrashesCount = Math.max(0, Math.min(crashFiles.size(), 10 - reportedCrashesCount));

            for (File crash : crashFiles.subList(0, pendingCrashesCount)) {
                getService(ReportUploader.class).uploadCrashDump(ReportTypes.FileFormat.BREAKPAD_DUMP, crash);
            }

            if (pendingCrashesCount > 0) {
                // The new total is saved before the limit check, so later calls start from it.
                getService(AnalyticsManager.class).saveRequestCount(reportedCrashesCount + pendingCrashesCount);
                if (reportedCrashesCount + pendingCrashesCount >= 10) {
                    reportEvent(new AnalyticsEvent(EventCodes.BREAKPAD_DAILY_CRASH_LIMIT_REACHED.getCode()));
                }
            }

            // Dumps beyond the allowance are deleted without being sent. The uploaded files in the
            // first sublist are not deleted here.
            for (File crash : crashFiles.subList(pendingCrashesCount, crashFiles.size())) {
                crash.delete();
            }

            // The occurrence event fires whenever any dump was found, even when none could be
            // uploaded.
            if (!crashFiles.isEmpty()) {
                reportEvent(new AnalyticsEvent(EventCodes.BREAKPAD_CRASH_OCCURRED.getCode()));
            }
        }
    }

    public void reportHandledError(HandledError ex) {
        ReportHash hash = new ReportHash(ex.getDetails());
        if (getReportingPolicy().isErrorReportingEnabled() && !this.reportedHashes.contains(hash)) {
            // Deduplication uses only the details, while the queued key joins source and details
            // with a dash.
            queueReport(String.format("%s-%s", ex.getSource(), ex.getDetails()), new ReportBuilder(getReportContext(), getReportOwner()).buildError(ex), ReportTypes.Category.EXCEPTIONS);
            rememberReport(hash);
        }
    }

    public void reportEvent(AnalyticsEvent data) {
        String dataStr = data.toString();
        ReportHash hash = new ReportHash(dataStr);
        // The hash comes from the event's toString, so events that differ in any printed field are
        // treated as distinct.
        if (getReportingPolicy().isEventReportingEnabled() && !this.reportedHashes.contains(hash)) {
            queueReport(data.getName(), new ReportBuilder(getReportContext(), getReportOwner()).buildEvent(data), ReportTypes.Category.EXCEPTIONS);
            rememberReport(hash);
        }
    }

    public void sendSavedReports() {
        List<String> lastReportFile = CrashFileStore.listSavedReports();
        if (lastReportFile != null) {
            for (String fileName : lastReportFile) {
                String line = FileUtils.readText(fileName);
                if (!StringUtils.isEmpty(line)) {
                    // Each saved file holds fields split by ";;;": state, base location, stack
                    // trace, an optional completeness flag (a missing flag means true), and
                    // optional custom pairs. Pairs are split by ",,," and each key from its value
                    // by ";,;". Lines with fewer than three fields are skipped.
                    String[] params = line.split(";;;");
                    if (params.length >= 3) {
                        String state = params[0];
                        String baseLocation = params[1];
                        String stackTrace = params[2];
                        boolean isStackTraceComplete = params.length < 4 || Boolean.parseBoolean(params[3]);
                        Map<String, String> customParams = new HashMap<>();
                        if (params.length > 4) {
                            String[] items = params[4].split(",,,");

                            for (String item : items) {
                                String[] keyValue = item.split(";,;");
                                if (keyValue.length >= 2) {
                                    customParams.put(keyValue[0], keyValue[1]);
                                }
                            }
                        }

                        // If we don't have a same application;
                        if (!getDependency(AppInfo.class).getBaseLocation().equals(baseLocation)) {
                        }
                        // If state is empty or same as last one;
                        else if (StringUtils.isEmpty(state) || state.equals(getSettings().get(SettingKeys.LAST_REPORTED_STATE))) {
                        }
                        // Send unless it was already reported
                        else {
                            // Reached only when the base location matches this app and the state
                            // is non-empty and differs from the last reported state.
                            ReportHash hash = new ReportHash(state);
                            if (!this.reportedHashes.contains(hash)) {
                                queueReport(state, new ReportBuilder(getReportContext(), getReportOwner()).buildCrash(state, stackTrace, isStackTraceComplete, customParams), ReportTypes.Category.EXCEPTIONS);
                                rememberReport(hash);
                            }
                        }

                        // Logging and storing the last state happen for every file with at least
                        // three fields, including skipped ones. So a state that repeats in the
                        // next file is skipped.
                        Logger.forClass(CriticalCrashWriter.class).with("Error", stackTrace).log(state);
                        getSettings().set(SettingKeys.LAST_REPORTED_STATE, state);
                    }
                }

                // Each listed file is removed whether it was sent, skipped or unreadable.
                CrashFileStore.remove(fileName);
            }
        }
    }

    @Override
    public void onInitialize() {
        super.onInitialize();

        // Hashes must load before pending dumps and saved reports are processed, so that
        // deduplication applies to them.
        loadReportedHashes();
        register(new SeatMetadataContributor(getDependency(Settings2.class)));
        processPendingCrashes();
        sendSavedReports();
    }
}
