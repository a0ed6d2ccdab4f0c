package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import io.reactivex.rxjava3.core.Single;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends a queued telemetry report (Charon) to the telemetry server, at the address of the setting
 * security.telemetry.url: a multipart POST of the report's metadata fields and its data file
 * (part "data"). The answer is the server's status; no address, or no connection, is an error.
 */
public class CharonReportSender {
    public static final String URL_SETTING = "security.telemetry.url";

    public final OkHttpClient client;

    public CharonReportSender(OkHttpClient client) {
        this.client = client;
    }

    public Single<ApiResponse> send(Map<String, String> metadata, File dataFile) {
        return Single.fromCallable(() -> {
            String url = System.getProperty(URL_SETTING);
            if (url == null) {
                throw new IOException("no telemetry server is set");
            }
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> field : metadata.entrySet()) {
                body.addFormDataPart(field.getKey(), field.getValue());
            }
            body.addFormDataPart("data", dataFile.getName(), RequestBody.create(dataFile, MediaType.get("application/octet-stream")));
            try (Response response = client.newCall(new Request.Builder().url(url).post(body.build()).build()).execute()) {
                return new ApiResponse(response.code());
            }
        });
    }
}
