package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The entries of one log file, kept in memory while the file is open. Entries are separated by a
 * blank line in the file; trim drops the oldest ones. A file that cannot be read or written is
 * logged to the Android log, and the entries stay in memory.
 */
public class LogFileBuffer {
    public static final String SEPARATOR = "\n\n";

    public File file;
    public final List<String> entries = new ArrayList<>();

    /**
     * Opening the file that is already open keeps its entries; another file is read in.
     */
    public synchronized void open(File file) {
        if (file.equals(this.file)) {
            return;
        }
        this.file = file;
        entries.clear();
        if (file.exists()) {
            try {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                for (String entry : Arrays.asList(text.split(SEPARATOR))) {
                    if (!entry.isEmpty()) {
                        entries.add(entry);
                    }
                }
            } catch (IOException e) {
                Logger3.error().forClass(LogFileBuffer.class).withThrowable(e).log("cannot read " + file);
            }
        }
    }

    public synchronized void append(String entry) {
        entries.add(entry.endsWith("\n") ? entry.substring(0, entry.length() - 1) : entry);
        save();
    }

    /**
     * Keeps the newest maxEntries entries.
     */
    public synchronized void trim(int maxEntries) {
        if (entries.size() > maxEntries) {
            entries.subList(0, entries.size() - maxEntries).clear();
            save();
        }
    }

    public synchronized void close() {
        file = null;
        entries.clear();
    }

    public final void save() {
        if (file == null) {
            return;
        }
        try {
            File directory = file.getParentFile();
            if (directory != null) {
                directory.mkdirs();
            }
            Files.write(file.toPath(), (String.join(SEPARATOR, entries) + SEPARATOR).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger3.error().forClass(LogFileBuffer.class).withThrowable(e).log("cannot write " + file);
        }
    }
}
