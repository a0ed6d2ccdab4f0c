package unnamed;

import android.content.Context;
import android.content.Intent;

import com.quanorix.antiphishing.next.presentation.blocking.AntiphishingBlockingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Blocks a harmful page that a browser shows: writes the blocking page of its kind (from the app's
 * assets, with the page's address) where the local web server serves it, and opens it in
 * AntiphishingBlockingActivity. Leaving the page (the server is asked for leave.html) goes home.
 */
public class BlockingFactory {
    public static final String SERVICE_DIRECTORY = "antiphishing";
    public static final String LEAVE_PAGE = "leave.html";

    public final Context context;
    public final WebServer webServer;
    public final BuildInfo buildInfo;
    public final CompositeDisposable actions = new CompositeDisposable();

    public BlockingFactory(Context context, WebServer webServer, BuildInfo buildInfo) {
        this.context = context.getApplicationContext();
        this.webServer = webServer;
        this.buildInfo = buildInfo;
    }

    public Blocking create(PageContent content) {
        return new Blocking(content);
    }

    public final class Blocking {
        public final PageContent content;

        public Blocking(PageContent content) {
            this.content = content;
        }

        /** Follows the server's log of the files asked for: leaving the page goes home. */
        public void onUserAction(Observable<String> log) {
            actions.clear();
            actions.add(log.filter(LEAVE_PAGE::equals).subscribe(page -> context.startActivity(new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)), error -> { }));
        }

        public void execute(BlockType blockType) throws IOException {
            File directory = new File(buildInfo.getDataDirectory(), SERVICE_DIRECTORY);
            directory.mkdirs();
            String url = escape(content.getUrl());
            String page = asset(blockType.getPath()).replace("{{URL}}", url).replace("{{CATEGORY}}", content.getCategory().name());
            write(new File(directory, blockType.getPath()), page);
            write(new File(directory, LEAVE_PAGE), asset(LEAVE_PAGE));
            context.startActivity(new Intent(context, AntiphishingBlockingActivity.class)
                    .putExtra("ANTIPHISHING_BLOCKED_URL", "http://127.0.0.1:" + webServer.getLocalPort() + "/" + blockType.getPath())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public String asset(String name) throws IOException {
        try (InputStream in = context.getAssets().open(SERVICE_DIRECTORY + "/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static void write(File file, String text) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
