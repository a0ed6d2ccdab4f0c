package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A file that stands while an update runs and counts its attempts: one that a run left behind
 * (the app ended during it) tells the updater, when it starts again, how often it was tried.
 * NativeCrashHandler counts the engine's crashes in one the same way, with flags beside the count
 * ("count flags") and an expiry: a file older than that no longer counts.
 */
public class UpdateLockFile {
    public final File file;
    /** How long after its last change the file counts, in ms; 0: always. */
    public final long expiryPeriod;

    public UpdateLockFile(String path) {
        this(path, 0);
    }

    public UpdateLockFile(String path, long expiryPeriod) {
        this.file = new File(path);
        this.expiryPeriod = expiryPeriod;
    }

    public boolean exists() {
        return file.exists();
    }

    public boolean isPresent() {
        return exists();
    }

    public boolean isExpired() {
        return expiryPeriod > 0 && System.currentTimeMillis() - file.lastModified() > expiryPeriod;
    }

    /** The attempts counted, 0 when the file holds none. */
    public int getAttemptCount() {
        return readField(0);
    }

    public int getCount() {
        return getAttemptCount();
    }

    public boolean hasFlag(int flag) {
        return (readField(1) & flag) != 0;
    }

    public void setFlag(int flag) {
        write(getAttemptCount(), readField(1) | flag);
    }

    /** What the file tells of the runs it counted: their count and the time of the last. */
    public String getInfo() {
        return "count=" + getAttemptCount() + ", last=" + file.lastModified();
    }

    public final int readField(int index) {
        try {
            String[] fields = new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII).trim().split(" ");
            return index < fields.length ? Integer.parseInt(fields[index]) : 0;
        } catch (IOException | NumberFormatException e) {
            return 0;
        }
    }

    /** Takes the lock, counting one more attempt. */
    public void increment() {
        write(getAttemptCount() + 1, readField(1));
    }

    public final void write(int count, int flags) {
        try {
            Files.write(file.toPath(), (flags == 0 ? String.valueOf(count) : count + " " + flags).getBytes(StandardCharsets.US_ASCII));
        } catch (IOException e) {
            Logger3.error().forClass(UpdateLockFile.class).withThrowable(e).log("update lock not written");
        }
    }

    public void delete() {
        file.delete();
    }
}
