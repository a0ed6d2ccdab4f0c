package unnamed;

import android.util.Pair;

import java.io.File;

public class SupportRequestClient {

    public static final Pair connectionHeader = new Pair<>("Connection", "Keep-Alive");
    public static final um5 octetStreamType = um5.g("application/octet-stream");
    public final qe6 client;

    public final void attachFile(nu5.a_2 builder, File file) {
        builder.a(((nu5.c) null).c("SupportRequestAttachment", file.getPath(), sr7.c(octetStreamType, file)));
    }

    public final void attachXml(nu5.a_2 builder, String str) {
        builder.a(((nu5.c) null).c("SupportRequestXML", webXmlName(), sr7.d(octetStreamType, str)));
    }

    public final String webXmlName() {
        // A new id is generated on each call, so every request names its XML part differently.
        return "vendor.example.supreg" + UniqueIdGenerator.generateId() + "_webxml";
    }

    public final nu5.a_2 newRequest() {
        return new nu5.a_2("*****").c(nu5.l);
    }

    public final Result toResult(xt7 response) {
        // The first value becomes the success flag and the second the status code.
        return new Result(response.q(), response.h());
    }

    public static class Result {
        public final boolean success;
        public final int statusCode;

        /**
         * Immutable once built; both values come from the response.
         */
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

    public SupportRequestClient(qe6 httpClient) {
        this.client = httpClient;
    }

    public ao8 sendXml(String str) {
        nu5.a_2 newRequest = newRequest();
        attachXml(newRequest, str);
        return execute(newRequest.b());
    }

    public ao8 sendXmlWithFile(String str, File file) {
        nu5.a_2 newRequest = newRequest();
        // The XML is attached before the file, so the XML part precedes the attachment in the
        // body.
        attachXml(newRequest, str);
        attachFile(newRequest, file);
        return execute(newRequest.b());
    }

    public final ao8 execute(nu5 body) {
        Pair<String, String> pair = connectionHeader;
        // Every request carries the Keep-Alive connection header, and each response is mapped to a
        // Result.
        return ao8.i(new HttpCallSource(new qr7.a_2().r("https://suppreq.vendor.example/supportrequest/").a(pair.first, pair.second).l(body).b(), this.client)).z(response -> toResult((xt7) response));
    }
}
