package unnamed;

import android.content.Context;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.quanorix.charon.next.feature.charon.domain.dispatcher.SendCharonReportWorker;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Queues what the reporters send to the telemetry server: each report or file gets a metadata file
 * beside it (its form fields, "name=value" joined by ";__;"), and SendCharonReportWorker posts the
 * two and removes them.
 */
public class ReportUploader {
    public final Context context;
    public final File directory;

    public ReportUploader(Context context, File directory) {
        this.context = context;
        this.directory = directory;
    }

    public void upload(ReportTypes.FileFormat fileFormat, File file) {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("type", fileFormat.name().toLowerCase(Locale.ROOT));
        fields.put("file", file.getName());
        send(fields, file);
    }

    /** A dump is sent as any file; once sent it is gone. */
    public void uploadCrashDump(ReportTypes.FileFormat fileFormat, File file) {
        upload(fileFormat, file);
    }

    /** A report's text, under its name and category. */
    public void queue(String name, String report, ReportTypes.Category category) {
        File data = new File(this.directory, "report_" + System.nanoTime() + ".txt");
        FileUtils.createFile3(data, report);
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("type", category.name().toLowerCase(Locale.ROOT));
        fields.put("name", name.replace('\n', ' ').replace(";__;", " "));
        send(fields, data);
    }

    private void send(Map<String, String> fields, File data) {
        StringBuilder metadata = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            metadata.append(metadata.length() == 0 ? "" : ";__;").append(field.getKey()).append('=').append(field.getValue());
        }
        File metadataFile = new File(this.directory, data.getName() + ".meta");
        FileUtils.createFile3(metadataFile, metadata.toString());
        WorkManager.getInstance(this.context).enqueue(new OneTimeWorkRequest.Builder(SendCharonReportWorker.class)
                .setInputData(new Data.Builder().putString(FilePaths.METADATA_PATH, metadataFile.getPath())
                        .putString(FilePaths.DATA_PATH, data.getPath()).build())
                .build());
    }
}
