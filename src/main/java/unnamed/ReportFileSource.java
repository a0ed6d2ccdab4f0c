/*
 * Exposes one file on disk as a Crashlytics native session file. getStream opens the file only
 * when it exists and is a regular file, and returns null otherwise. readGzipBytes copies that
 * stream into a gzip-compressed in-memory buffer, and asFilePayload packs the result into a report
 * file entry. A missing file or an IOException while reading leads to no payload rather than an
 * exception.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.NativeSessionFile;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public class ReportFileSource implements NativeSessionFile {
    public final File file;
    public final String fileName;
    /**
     * Used as the file name of the payload entry, while fileName is the name reported to the
     * reports endpoint.
     */
    public final String sessionId;

    public ReportFileSource(String sessionId, String fileName, File file) {
        this.sessionId = sessionId;
        this.fileName = fileName;
        this.file = file;
    }

    private byte[] readGzipBytes() {
        // Reads in 8 KiB chunks, and every exit path closes the gzip stream, the byte buffer and
        // the source in that order.
        byte[] buffer = new byte[8192];
        try {
            InputStream source = getStream();
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                try {
                    GZIPOutputStream zos = new GZIPOutputStream(baos);
                    // With no readable file, the streams are closed and null is returned, so
                    // asFilePayload yields null.
                    if (source == null) {
                        zos.close();
                        baos.close();
                        if (source != null) {
                            source.close();
                        }
                        return null;
                    }
                    while (true) {
                        try {
                            int bytesRead = source.read(buffer);
                            // Any count that is not positive ends the copy as end of input.
                            if (bytesRead > 0) {
                                zos.write(buffer, 0, bytesRead);
                            } else {
                                // finish writes the gzip trailer before the bytes are taken;
                                // without it the array would hold an incomplete stream.
                                zos.finish();
                                byte[] byteArray = baos.toByteArray();
                                zos.close();
                                baos.close();
                                if (source != null) {
                                    source.close();
                                }
                                return byteArray;
                            }
                        } catch (Throwable th) {
                            try {
                                zos.close();
                            } catch (Throwable th2) {
                                // A close failure is kept as a suppressed exception, so the
                                // original error is the one rethrown.
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                    }
                } catch (Throwable th3) {
                    try {
                        baos.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                    throw th3;
                }
            } catch (Throwable th5) {
                if (source != null) {
                    try {
                        source.close();
                    } catch (Throwable th6) {
                        th5.addSuppressed(th6);
                    }
                }
                throw th5;
            }
        } catch (IOException ex) {
            // Only IOException becomes null here; other errors raised while reading still
            // propagate.
            return null;
        }
    }

    @Override
    public String getReportsEndpointFilename() {
        return this.fileName;
    }

    @Override
    public InputStream getStream() {
        if (this.file.exists() && this.file.isFile()) {
            try {
                return new FileInputStream(this.file);
            } catch (FileNotFoundException ex) {
                return null;
            }
        }
        return null;
    }

    @Override
    public CrashlyticsReport.FilesPayload.File asFilePayload() {
        byte[] gzipBytes = readGzipBytes();
        if (gzipBytes != null) {
            // The entry is named by the session id, not by fileName.
            return CrashlyticsReport.FilesPayload.File.builder().setContents(gzipBytes).setFilename(this.sessionId).build();
        }
        return null;
    }
}
