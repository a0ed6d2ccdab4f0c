package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipOutputStream;

/**
 * Builds a zip archive of files below a base directory. Split, it is written as parts: the first
 * at the output path, the next ones beside it with ".z01", ".z02", ..., each starting a new part
 * once the files in the current one reach the maximum size.
 */
public class ArchiveBuilder {
    public long maxSize = Long.MAX_VALUE;
    public String outputPath;
    public List<String> files = new ArrayList<>();
    public String basePath;
    public boolean split;

    public ArchiveBuilder maxSize(long maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public ArchiveBuilder outputPath(String outputPath) {
        this.outputPath = outputPath;
        return this;
    }

    public ArchiveBuilder files(List<String> files) {
        this.files = files;
        return this;
    }

    public ArchiveBuilder basePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    public ArchiveBuilder split(boolean split) {
        this.split = split;
        return this;
    }

    /** Writes the archive, or its parts; false when a file can't be read or a part written. */
    public boolean build() {
        if (!split) {
            return Archives.create(files, outputPath, basePath);
        }
        int part = 0;
        long size = 0;
        ZipOutputStream zip = null;
        try {
            for (String path : files) {
                File file = new File(path);
                if (zip == null || (size > 0 && size + file.length() > maxSize)) {
                    if (zip != null) {
                        zip.close();
                    }
                    zip = new ZipOutputStream(new FileOutputStream(part == 0 ? outputPath : String.format("%s.z%02d", outputPath, part)));
                    part++;
                    size = 0;
                }
                Archives.add(zip, file, basePath);
                size += file.length();
            }
            if (zip != null) {
                zip.close();
            }
            return true;
        } catch (IOException e) {
            Logger3.get().forClass(ArchiveBuilder.class).withError(e).warn("split archive not written");
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException ignored) {
                }
            }
            return false;
        }
    }
}
