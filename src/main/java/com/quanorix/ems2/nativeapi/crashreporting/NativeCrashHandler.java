package com.quanorix.ems2.nativeapi.crashreporting;

import android.annotation.SuppressLint;

import com.quanorix.core.annotation.api.qualifier.FilesDirectory;
import com.quanorix.framework.proguard.NotObfuscable;

import java.io.File;

import unnamed.CrashDumpsHandler;
import unnamed.CrashLogsHandler;
import unnamed.FileCleaner;
import unnamed.Logger2;
import unnamed.PermissionChecker2;
import unnamed.ProcessingError;
import unnamed.ServiceLocator;
import unnamed.UpdateLockFile;

/**
 * All state is static and set by initialize. makeCrashReport checks m_crashLockFile for null
 * because it can run before initialize; in that case it only logs the message.
 */
@NotObfuscable
public class NativeCrashHandler {
    private static final int FLAG_REPORTED_TO_GA = 1 << 0;
    private static final long CRASH_EXPIRATION_PERIOD = 60 * 1000L; // 1 min
    private static final int CRASH_COUNT_BEFORE_CLEANING_MODULES = 2;
    public static final String NATIVE_CRASH_LOGS_DIR = "nativecrash";
    public static final String NATIVE_CRASH_DUMP_DIRECTORY = "dump";
    @SuppressLint("SdCardPath")
    private static final String SDCARD_DEBUG_DUMPS_PATH = "/sdcard/logs/dumps/";
    private static final String NATIVE_CRASH_LOCK_FILE_NAME = "nativecrash.lock";

    private static File m_filesDirectory;
    private static UpdateLockFile m_crashLockFile;
    private static CrashLogsHandler m_crashLogsHandler;
    private static CrashDumpsHandler m_crashDumpsHandler;

    public static void initialize(final @FilesDirectory File fileDir) {
        m_filesDirectory = fileDir;
        m_crashLockFile = new UpdateLockFile(new File(m_filesDirectory, NATIVE_CRASH_LOCK_FILE_NAME).getAbsolutePath(), CRASH_EXPIRATION_PERIOD);
        m_crashLogsHandler = new CrashLogsHandler(new File(m_filesDirectory, NATIVE_CRASH_LOGS_DIR).getAbsolutePath() + '/');
        m_crashDumpsHandler = new CrashDumpsHandler(new File(m_filesDirectory, NATIVE_CRASH_DUMP_DIRECTORY).getAbsolutePath() + '/');
        // This must run after the lock file and logs handler exist and before refresh, because it
        // reads the lock file left by the previous run.
        processLastCrash(fileDir.getPath());
        m_crashLogsHandler.refresh();
    }

    private static void makeCrashReport(String errorMessage, int errorMessageLength) { // the second argument is not used
        if (m_crashLockFile != null) {
            ProcessingError error = new ProcessingError(errorMessage);
            error.fillInStackTrace();
            // The count is raised before the log is written, so the crash is counted even if
            // writing the log throws.
            m_crashLockFile.increment();
            m_crashLogsHandler.writeCrashLog(error);
        } else {
            Logger2.log(48, NativeCrashHandler.class, new Object[]{"makeCrashReport() not initialized ", errorMessage});
        }
    }

    private static void processLastCrash(String fileDir) {
        if (m_crashLockFile.isPresent()) {
            // The flag is set before reporting, so a previous crash is reported at most once, even
            // if this start crashes again.
            if (!m_crashLockFile.hasFlag(FLAG_REPORTED_TO_GA)) {
                m_crashLockFile.setFlag(FLAG_REPORTED_TO_GA);
                m_crashLogsHandler.reportPreviousCrash(m_crashLockFile.getInfo());
            }

            // Cleanup needs at least 2 counted crashes within the 60000 ms expiration period. One
            // crash, or crashes in an expired file, never clear stale files.
            if (shouldPerformAfterCrashCleanup()) {
                FileCleaner.clearStaleFiles(fileDir);
            }

            // The file is deleted after cleanup so counting starts again at zero. An expired file
            // is dropped without cleanup.
            if (shouldPerformAfterCrashCleanup() || m_crashLockFile.isExpired())
                m_crashLockFile.delete();
        }

        PermissionChecker2 permissionChecker = ServiceLocator.getInstance().getService(PermissionChecker2.class);
    }

    private static boolean shouldPerformAfterCrashCleanup() {
        return m_crashLockFile.getCount() >= CRASH_COUNT_BEFORE_CLEANING_MODULES
                && !m_crashLockFile.isExpired();
    }
}
