/*
 * HTTP file server that serves files from a directory under the app's data directory and reports
 * each requested file name through an Observable. start defers setup to a Single. launchServer
 * opens the server socket and runs serveLoop on the io scheduler, accepting one connection at a
 * time until the stop flag is set. Each request line is parsed, and its path is resolved under the
 * root and checked to stay inside it. The response header is written, followed by the file bytes
 * when the status is OK. The log subject completes when the loop ends, and the server socket is
 * closed in every case.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Http web server
 */
public class WebServer implements BrowserConfigurationsProvider {

    public final BuildInfo fileSystem;
    public WebServer(BuildInfo fileSystem) {
        this.fileSystem = fileSystem;
    }

    /**
     * emits the names of the requested files
     */
    public PublishSubject<String> webServerLog;

    /**
     * server socket accepting the requests
     */
    public ServerSocket serverSocket;

    /**
     * Request to stop the serve loop
     */
    public volatile boolean stopped = false;

    public Single<Observable<String>> start(final String indexHtmlPath, final int port) {
        // Nothing opens until the Single is subscribed. Its value is the log of requested file
        // names, and a failed launch becomes the Single's error.
        return Single.fromCallable(() -> startServer(indexHtmlPath, port));
    }

    /**
     * stops web server
     */
    public void stop() {
        // The flag is read between accepts, so stopping takes effect only after the pending accept
        // returns.
        stopped = true;
    }

    public Observable<String> getLog() {
        // Null until the first launch. Each launch replaces it with a new subject, so observers of
        // an earlier log see nothing from later runs.
        return webServerLog;
    }

    public final Observable<String> startServer(String indexHtml, int port) throws IOException {
        return launchServer(indexHtml, port);
    }

    /**
     * Launch web server
     * @param indexHtml name of the directory whose files are served
     */
    public final Observable<String> launchServer(final String indexHtml, int port) throws IOException {
        // The subject and flag are reset before the socket opens, so a relaunch after stop starts
        // with a fresh log and a cleared flag.
        webServerLog = PublishSubject.create();
        stopped = false;
        try {
            serverSocket = new ServerSocket(port);
        } catch (IOException | IllegalArgumentException | SecurityException e) {
            // Any failure to bind, including a port out of range or a denied permission, surfaces
            // as a single IOException with the cause attached.
            throw new IOException("Web Server failed to launch.", e);
        }
        // Ending or disposing the loop closes the server socket.
        Completable server = Completable.fromAction(() -> serveLoop(indexHtml)).doFinally(() -> closeServerSocket());
        final PublishSubject<String> subject = webServerLog;
        // Subscribing on the io scheduler runs the loop off the caller's thread, so the subject is
        // returned while the loop runs. An error thrown by the loop is passed on to the subject.
        server.doOnError(error -> subject.onError((Throwable) error)).subscribeOn(Schedulers.io()).subscribe();
        return webServerLog;
    }

    public final void serveLoop(String indexHtml) {
        for (; ; ) {
            if (stopped) {
                break;
            }
            acceptOnce(indexHtml);
        }
        // Reached once stop, or an unexpected failure in acceptOnce, has set the flag. Completing
        // the subject tells observers the server has ended.
        webServerLog.onComplete();
    }

    public final void acceptOnce(String indexHtml) {
        ServerSocket socket = this.serverSocket;
        // Once closeServerSocket has cleared the field, each pass returns without accepting.
        if (socket == null) {
            return;
        }
        try {
            // try-with-resources closes the client connection after every request, whatever
            // handleRequest does.
            try (Socket client = socket.accept()) {
                handleRequest(client, indexHtml);
            }
        } catch (SocketException ignore) { // socket closed; the loop checks the stop flag again
        } catch (SocketTimeoutException ignore) { // accept timed out; the loop checks the stop flag again
        } catch (Exception ex) {
            AppLog.getInstance().withTag(getClass()).withThrowable(ex).log("39ddd13d06ba20165c6023b63904cc882b9b96382bbee5ecc3aa33b0909b1a9b");
            // Any other failure is logged and ends the loop before its next pass.
            stopped = true;
        }
    }

    public final void handleRequest(final Socket client, final String indexHtml) {
        StringTokenizer parse = readRequestLine(client);
        // An empty or unreadable request line has no tokens, and the connection is closed without
        // a reply.
        if (parse.countTokens() > 0) {
            Request request = RequestParser.parse(parse);
            File inputFile = resolveFile(indexHtml, request.getPath());
            // Both paths are made canonical before comparing, so a request like ../x that resolves
            // outside the root gets a null file in the Response, the same as a missing file.
            boolean withinRoot = isWithin(resolveFile(indexHtml, ""), inputFile);
            Response response = new Response(request, withinRoot && inputFile.exists() ? inputFile : null);
            if (this.webServerLog != null) {
                // The name is reported even for a file that is missing or outside the root; only
                // the last path segment is sent.
                this.webServerLog.onNext(inputFile.getName());
            }
            try {
                PrintStream out = new PrintStream(new BufferedOutputStream(client.getOutputStream()));
                out.print(response.getText());
                // The file body follows the header only for an OK status.
                if (HttpStatus.RESPONSE_OK.equals(response.getStatus())) {
                    ShellUtils.copy(new FileInputStream(inputFile), out);
                }
                out.close();
            } catch (FileNotFoundException ex) {
                // The names found in the root directory are logged with the request, to show what
                // could have been served.
                File root = resolveFile(indexHtml, "");
                File[] resources = root.listFiles();
                List<String> tmp = new LinkedList<>();
                if (resources != null) {
                    for (File f : resources) {
                        tmp.add(f.getName());
                    }
                }
                AppLog.getInstance().withTag(getClass()).withThrowable(ex)
                        .withField("requestType", request.getType())
                        .withField("fileName", request.getPath())
                        .withField("resources", tmp)
                        .log("2833c3ffd4ba785530f69fcdd56d8c1478a34e7a5947d0aef7eae211fdd64711");
            } catch (Exception ex) {
                AppLog.getInstance().withTag(getClass()).withThrowable(ex)
                        .withField("requestType", request.getType())
                        .withField("fileName", request.getPath())
                        .log("a51ee22f0420d58d78ae4e200fa35afbaab258a6241269842e7e3894867dae14");
            }
        }
    }

    public final File resolveFile(String indexHtml, String name) {
        // Joins the data directory, the served directory and the requested name; an empty name
        // gives the root itself.
        return new File(new File(this.fileSystem.getDataDirectory(), indexHtml), name);
    }

    private boolean isWithin(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // The trailing separator stops a sibling whose name only starts like the root's from
            // counting as inside. Example: root /d/www accepts /d/www/a.html but not
            // /d/www2/a.html.
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return filePath.equals(basePath) || filePath.startsWith(prefix);
        } catch (IOException e) {
            // A path that cannot be made canonical counts as outside the root.
            return false;
        }
    }

    public final StringTokenizer readRequestLine(Socket client) {
        String requestLine = "";
        StringTokenizer result = new StringTokenizer(requestLine);
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream()));
            // A one-second read timeout keeps a silent client from holding up the single-threaded
            // loop. On timeout the client is closed, and the empty tokenizer is returned.
            client.setSoTimeout(1000);
            try {
                requestLine = in.readLine();
            } catch (SocketTimeoutException e) {
                client.close();
            }
            // readLine gives null when the client closes before sending a line; the empty
            // tokenizer is kept then.
            if (requestLine != null) {
                result = new StringTokenizer(requestLine);
            }
        } catch (IOException ioe) {
            AppLog.getInstance().withTag(getClass()).withThrowable(ioe).log("06946c3d3df1cfa77aa39e2ec962c3fd1305f7fea0c69297985f08b786c62f21");
        }
        return result;
    }

    public final void closeServerSocket() throws IOException {
        if (this.serverSocket != null) {
            this.serverSocket.close();
            // Clearing the field makes acceptOnce skip accepting and getLocalPort return null.
            this.serverSocket = null;
        }
    }

    /**
     * Null while no server socket is open. Otherwise it returns the port actually bound, which
     * differs from the requested one when port 0 was passed.
     */
    public Integer getLocalPort() {
        ServerSocket socket = this.serverSocket;
        Integer result = null;
        if (socket != null) {
            result = socket.getLocalPort();
        }
        return result;
    }
}
