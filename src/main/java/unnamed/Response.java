package unnamed;

import java.io.File;

/**
 * The local web server's answer to a request: the file asked for, when a GET found it; else not
 * found, or not implemented for another method.
 */
public final class Response {
    public final HttpStatus status;
    public final File file;

    public Response(Request request, File file) {
        this.file = file;
        if (!"GET".equals(request.getType())) {
            status = HttpStatus.RESPONSE_NOT_IMPLEMENTED;
        } else {
            status = file != null && file.isFile() ? HttpStatus.RESPONSE_OK : HttpStatus.RESPONSE_NOT_FOUND;
        }
    }

    public HttpStatus getStatus() {
        return status;
    }

    /** The status line and headers. */
    public String getText() {
        String head = "HTTP/1.0 " + status.getStatusText() + "\r\n";
        if (status == HttpStatus.RESPONSE_OK) {
            head += "Content-Type: " + (file.getName().endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream") + "\r\n"
                    + "Content-Length: " + file.length() + "\r\n";
        }
        return head + "\r\n";
    }
}
