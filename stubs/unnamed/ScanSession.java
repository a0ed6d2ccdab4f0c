package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.BufferedReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Stand-in for the native scan engine's scan session (the ems2 native api, a native library that
 * nothing serves here). It really reads what it is given and reports what it finds by content:
 * the EICAR test string, and the byte patterns of the signature list that ships beside it
 * ({@code signatures.txt}: name, level, hex pattern). A zip archive (an APK is one) is searched
 * entry by entry too, nested archives down to {@link #MAX_ARCHIVE_DEPTH}. A file that holds none
 * of them is clean. A session opened over a modules directory loads the list that an update
 * installed there ({@link #MODULE_FILE}, the scanner module) in place of the shipped one, and
 * loads it anew each time the file changes; a list there that can't be read leaves the session
 * on the list it had, and not loaded ({@link #isLoaded()}).
 */
public class ScanSession {
    public static final String SIGNATURES = "signatures.txt";
    /** The scanner module's file in the modules directory: a signature list as the shipped one. */
    public static final String MODULE_FILE = "scanner.dat";
    public static final String EICAR_NAME = "Eicar test file";
    public static final byte[] EICAR = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*"
            .getBytes(StandardCharsets.US_ASCII);
    /** Archives inside archives are opened this deep. */
    public static final int MAX_ARCHIVE_DEPTH = 3;
    /** Only this much of one file or entry is read. */
    public static final int MAX_CONTENT = 64 * 1024 * 1024;

    /** One entry of the signature list. */
    public static final class Signature {
        public final String name;
        public final ScanResultHolder.Level level;
        public final byte[] pattern;

        public Signature(String name, ScanResultHolder.Level level, byte[] pattern) {
            this.name = name;
            this.level = level;
            this.pattern = pattern;
        }
    }

    public volatile List<Signature> signatures;
    public volatile int version;
    /** Where updates install the modules; null for a session over a fixed list. */
    public final File moduleDir;
    /** The installed module file's time and length when it was last read; null before. */
    public String loadedStamp;
    public volatile boolean loaded = true;

    public ScanSession(int version, List<Signature> signatures) {
        this(version, signatures, null);
    }

    public ScanSession(int version, List<Signature> signatures, File moduleDir) {
        this.moduleDir = moduleDir;
        use(version, signatures);
    }

    public final void use(int version, List<Signature> signatures) {
        List<Signature> all = new ArrayList<>();
        all.add(new Signature(EICAR_NAME, ScanResultHolder.Level.SCAN_CRITICAL, EICAR));
        all.addAll(signatures);
        this.signatures = Collections.unmodifiableList(all);
        this.version = version;
    }

    /** A session over the signature list that ships with the engine. */
    public static ScanSession open() {
        return open(null);
    }

    /** A session over the list installed in [moduleDir] (made if missing), else the shipped list. */
    public static ScanSession open(File moduleDir) {
        try (InputStream in = ScanSession.class.getResourceAsStream(SIGNATURES)) {
            if (in == null) {
                throw new IllegalStateException("scan engine signature list " + SIGNATURES + " not found");
            }
            List<String> lines = readLines(in);
            if (moduleDir != null) {
                moduleDir.mkdirs();
            }
            return new ScanSession(readVersion(lines), readSignatures(lines), moduleDir);
        } catch (IOException e) {
            throw new IllegalStateException("scan engine signature list unreadable", e);
        }
    }

    public File getModuleDir() {
        return moduleDir;
    }

    /** Whether the installed module file, if any, could be read. */
    public boolean isLoaded() {
        refresh();
        return loaded;
    }

    /** Loads the installed module file when it is new or changed since it was read. */
    public final synchronized void refresh() {
        File file = moduleDir == null ? null : new File(moduleDir, MODULE_FILE);
        if (file == null || !file.isFile()) {
            return;
        }
        String stamp = file.lastModified() + ":" + file.length();
        if (stamp.equals(loadedStamp)) {
            return;
        }
        loadedStamp = stamp;
        try (InputStream in = new FileInputStream(file)) {
            List<String> lines = readLines(in);
            use(readVersion(lines), readSignatures(lines));
            loaded = true;
        } catch (IOException | RuntimeException e) {
            loaded = false;
        }
    }

    /** The list's lines that are neither empty nor comments ('#'). */
    public static List<String> readLines(InputStream in) throws IOException {
        List<String> lines = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                lines.add(line);
            }
        }
        return lines;
    }

    /** The number of the "version" line, 0 without one. */
    public static int readVersion(List<String> lines) throws IOException {
        for (String line : lines) {
            String[] fields = line.split("\\s+");
            if (fields[0].equals("version")) {
                return Integer.parseInt(fields[1]);
            }
        }
        return 0;
    }

    /** Reads the "name level hex" lines. */
    public static List<Signature> readSignatures(List<String> lines) throws IOException {
        List<Signature> list = new ArrayList<>();
        for (String line : lines) {
            String[] fields = line.split("\\s+");
            if (fields[0].equals("version")) {
                continue;
            }
            if (fields.length != 3) {
                throw new IOException("bad signature line: " + line);
            }
            ScanResultHolder.Level level = "warning".equals(fields[1])
                    ? ScanResultHolder.Level.SCAN_WARNING : ScanResultHolder.Level.SCAN_CRITICAL;
            list.add(new Signature(fields[0], level, hex(fields[2])));
        }
        return list;
    }

    public static byte[] hex(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** The version of the signature list. */
    public int getVersion() {
        refresh();
        return version;
    }

    /** The number of entries in the signature list, the EICAR test string included. */
    public int getSignatureCount() {
        refresh();
        return signatures.size();
    }

    /**
     * Scans one file: its content and, for an archive, its entries. What is found first decides;
     * an unreadable file throws.
     */
    public ScanResultHolder scanFile(File file) throws IOException {
        refresh();
        try (InputStream in = new FileInputStream(file)) {
            return scan(readAll(in), 0);
        }
    }

    public ScanResultHolder scan(byte[] content, int depth) throws IOException {
        for (Signature signature : signatures) {
            if (indexOf(content, signature.pattern) >= 0) {
                return new ScanResultHolder(signature.level, signature.name);
            }
        }
        if (depth < MAX_ARCHIVE_DEPTH && isZip(content)) {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(content))) {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    if (entry.isDirectory()) {
                        continue;
                    }
                    ScanResultHolder found = scan(readAll(zip), depth + 1);
                    if (found.getLevel() != ScanResultHolder.Level.SCAN_OK) {
                        return found;
                    }
                }
            }
        }
        return ScanResultHolder.CLEAN;
    }

    public static boolean isZip(byte[] content) {
        return content.length >= 4 && content[0] == 'P' && content[1] == 'K' && content[2] == 3 && content[3] == 4;
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while (out.size() < MAX_CONTENT && (read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    public static int indexOf(byte[] content, byte[] pattern) {
        outer:
        for (int i = 0; i <= content.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (content[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
