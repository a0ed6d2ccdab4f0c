/*
 * Sends support requests to a server as multipart form POSTs. sendXml and sendXmlWithFile start a
 * form, add the XML part and optionally a file part, then pass the body to execute. execute
 * targets the address in a system property, or a built-in default when it is absent, and adds a
 * keep-alive header. The returned Single makes the blocking HTTP call only when subscribed and
 * maps the response to a Result holding a success flag and status code.
 */
package unnamed;

import android.util.Pair;

import java.io.File;

import io.reactivex.rxjava3.core.Single;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SupportRequestClient {
    /** The setting (a system property) that gives the address of the customer-care server. */
    public static final String URL_SETTING = "security.supportrequest.url";

    public static final Pair connectionHeader = new Pair<>("Connection", "Keep-Alive");
    public static final MediaType octetStreamType = MediaType.get("application/octet-stream");
    public final OkHttpClient client;

    public final void attachFile(MultipartBody.Builder builder, File file) {
        // The file's path is sent as the part's file name, and its content is labelled as raw
        // octet-stream bytes.
        builder.addPart(MultipartBody.Part.createFormData("SupportRequestAttachment", file.getPath(), RequestBody.create(file, octetStreamType)));
    }

    public final void attachXml(MultipartBody.Builder builder, String str) {
        builder.addPart(MultipartBody.Part.createFormData("SupportRequestXML", webXmlName(), RequestBody.create(str, octetStreamType)));
    }

    public final String webXmlName() {
        // A new generated ID goes into every name, so each XML part carries its own file name.
        return "vendor.example.supreg" + UniqueIdGenerator.generateId() + "_webxml";
    }

    public final MultipartBody.Builder newRequest() {
        // Setting the FORM type makes the body multipart/form-data, and "*****" is passed as the
        // boundary string.
        return new MultipartBody.Builder("*****").setType(MultipartBody.FORM);
    }

    public final Result toResult(Response response) {
        // The body is closed first, but success and code come from the status line, so they stay
        // readable. Success covers codes 200 to 299, so a 404 gives Result(false, 404).
        response.close();
        return new Result(response.isSuccessful(), response.code());
    }

    public static class Result {
        public final boolean success;
        public final int statusCode;

        public Result(boolean z, int i) {
            this.success = z;
            this.statusCode = i;
        }

        public int getStatusCode() {
            return this.statusCode;
        }

        public boolean isSuccess() {
            return this.success;
        }
    }

    public SupportRequestClient(OkHttpClient httpClient) {
        this.client = httpClient;
    }

    public Single<Result> sendXml(String str) {
        MultipartBody.Builder newRequest = newRequest();
        attachXml(newRequest, str);
        return execute(newRequest.build());
    }

    public Single<Result> sendXmlWithFile(String str, File file) {
        MultipartBody.Builder newRequest = newRequest();
        attachXml(newRequest, str);
        attachFile(newRequest, file);
        return execute(newRequest.build());
    }

    public final Single<Result> execute(MultipartBody body) {
        Pair<String, String> pair = connectionHeader;
        // The property is read on every request, so a changed address applies to the next send.
        Request request = new Request.Builder().url(System.getProperty(URL_SETTING, "https://suppreq.vendor.example/supportrequest/")).addHeader(pair.first, pair.second).post(body).build();
        // fromCallable defers the network call until subscription and turns an IOException from
        // execute into an error signal.
        return Single.fromCallable(() -> this.client.newCall(request).execute()).map(this::toResult);
    }
}
