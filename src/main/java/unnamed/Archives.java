package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zip archives of files, each stored under its path below a base directory.
 */
public final class Archives {
    private Archives() {
    }

    /**
     * Writes the files into a new zip at {@code outputPath}; false when a file can't be read or
     * the archive can't be written.
     */
    public static boolean create(List<String> files, String outputPath, String basePath) {
        if (files.isEmpty()) {
            // an archive of no files: only the end record (ZipOutputStream refuses to write none)
            try (FileOutputStream out = new FileOutputStream(outputPath)) {
                out.write(new byte[]{0x50, 0x4b, 0x05, 0x06, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
                return true;
            } catch (IOException e) {
                Logger3.get().forClass(Archives.class).withError(e).warn("archive not written");
                return false;
            }
        }
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(outputPath))) {
            for (String path : files) {
                add(zip, new File(path), basePath);
            }
            return true;
        } catch (IOException e) {
            Logger3.get().forClass(Archives.class).withError(e).warn("archive not written");
            return false;
        }
    }

    /** Adds the file under its path relative to {@code basePath} (its name when outside it). */
    public static void add(ZipOutputStream zip, File file, String basePath) throws IOException {
        String path = file.getAbsolutePath();
        String name = basePath != null && path.startsWith(basePath) ? path.substring(basePath.length()) : file.getName();
        zip.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                zip.write(buffer, 0, read);
            }
        }
        zip.closeEntry();
    }
}
