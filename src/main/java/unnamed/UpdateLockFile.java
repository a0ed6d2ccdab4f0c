package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A file that stands while an update runs and counts its attempts: one that a run left behind
 * (the app ended during it) tells the updater, when it starts again, how often it was tried.
 */
public class UpdateLockFile {
    public final File file;

    public UpdateLockFile(String path) {
        this.file = new File(path);
    }

    public boolean exists() {
        return file.exists();
    }

    /** The attempts counted, 0 when the file holds none. */
    public int getAttemptCount() {
        try {
            return Integer.parseInt(new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII).trim());
        } catch (IOException | NumberFormatException e) {
            return 0;
        }
    }

    /** Takes the lock, counting one more attempt. */
    public void increment() {
        try {
            Files.write(file.toPath(), String.valueOf(getAttemptCount() + 1).getBytes(StandardCharsets.US_ASCII));
        } catch (IOException e) {
            Logger3.error().forClass(UpdateLockFile.class).withThrowable(e).log("update lock not written");
        }
    }

    public void delete() {
        file.delete();
    }
}
