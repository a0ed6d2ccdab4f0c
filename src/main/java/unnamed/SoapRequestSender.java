/*
 * Posts the payload's key string, sent as text/xml, to an endpoint and parses the XML reply into a
 * Repository. When the payload has a default entry, the body is multipart: one text/xml part
 * holding the key, then one image/jpeg part for each item that has data. Otherwise the key alone
 * is the body. send returns null on any failure and, once a transfer is built, records its HTTP
 * status for getStatusCode.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public class SoapRequestSender {
    public final Endpoint endpoint;
    public int lastStatusCode;
    public final Repository payload;

    public SoapRequestSender(Repository repository, Endpoint endpoint) {
        this.payload = repository;
        this.endpoint = endpoint;
    }

    public final String getContentType() {
        // Must agree with the body that send picks; the multipart type carries the same boundary
        // that writeMultipartBody writes.
        return this.payload.getDefaultEntry() != null ? "multipart/form-data; boundary=------------------------3kMBisMe5d24a98" : "text/xml";
    }

    public final boolean writeMultipartBody(HttpTransfer httpTransfer) {
        boolean uploadString = httpTransfer.uploadString("--------------------------3kMBisMe5d24a98\r\nContent-Disposition: form-data; name=\"ecp-message\"\r\nContent-Type: text/xml\r\n\r\n");
        boolean written = false;
        // The opening part header and the key must both upload before any item part is written;
        // otherwise the method returns false without a closing boundary.
        if (uploadString && httpTransfer.uploadString(this.payload.getKey())) {
            CatalogInterface defaultEntry = this.payload.getDefaultEntry();
            if (defaultEntry != null) {
                written = true;
                for (CatalogItem item : defaultEntry.getItems()) {
                    String str = "\r\n--------------------------3kMBisMe5d24a98\r\nContent-Disposition: form-data; name=\"" + item.getName() + "\"\r\nContent-Type: image/jpeg\r\n\r\n";
                    // Items with null or empty data are skipped and leave written unchanged; the
                    // first failed upload stops the loop.
                    if (item.getData() != null && item.getData().array().length > 0) {
                        if (httpTransfer.uploadString(str) && httpTransfer.uploadBytes(item.getData().array())) {
                            written = true;
                        } else {
                            written = false;
                        }
                    }
                    if (!written) {
                        break;
                    }
                }
                // The closing boundary is written even after a failed item, and a failure here
                // also makes the result false.
                if (!httpTransfer.uploadString("\r\n--------------------------3kMBisMe5d24a98--\r\n")) {
                    written = false;
                }
                return written;
            }
        }
        return written;
    }

    public int getStatusCode() {
        return this.lastStatusCode;
    }

    public Repository send() {
        Repository repository = null;
        HttpTransfer httpTransfer = null;
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
            // Input and output (mode 6): the body is written before the reply is read.
            httpTransfer = new HttpTransfer.RequestBuilder().setUrl(this.endpoint.toString()).setHeader("Content-Type", getContentType()).setMethod("POST").setMode(6).build();
            boolean bodyWritten = this.payload.getDefaultEntry() != null ? writeMultipartBody(httpTransfer) : writePlainBody(httpTransfer);
            // An empty reply is not parsed, so repository stays null; a null parse result is
            // reported together with the raw reply text.
            if (bodyWritten && httpTransfer.download(byteArrayOutputStream) && byteArrayOutputStream.size() > 0) {
                repository = XmlParser.parse(byteArrayOutputStream);
                if (repository == null) {
                    ErrorReporter.builder().withParam("data", byteArrayOutputStream.toString()).report(ErrorCode.ECP_XML_PARSER_ERROR);
                }
            }
        } catch (Throwable th) {
            Logger3.getInstance().forClass(getClass()).withThrowable(th).error("f9755fd36fdc4be5ba9ea3d2e67bace2b65dc0ceb8bdd34e2e332411df2e52b1");
        } finally {
            if (httpTransfer != null) {
                // Runs whenever the transfer was built, even after an exception, and reads the
                // status code before the connection is closed.
                this.lastStatusCode = httpTransfer.getResponseCode2();
                httpTransfer.disconnect2();
            }
        }
        return repository;
    }

    public final boolean writePlainBody(HttpTransfer httpTransfer) {
        return httpTransfer.uploadString(this.payload.getKey());
    }
}
