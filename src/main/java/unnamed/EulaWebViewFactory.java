/*
 * Builds the WebView that ConsentDialogLambda2 embeds through AndroidView. Given a Context, it
 * creates a WebView, attaches a plain WebViewClient and loads the HTML string returned by
 * ConsentDialogs.loadRawText.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EulaWebViewFactory extends Lambda implements Function1 {
    public static final EulaWebViewFactory INSTANCE = new EulaWebViewFactory();

    public EulaWebViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return createEulaWebView((Context) obj);
    }

    public final WebView createEulaWebView(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        WebView webView = new WebView(ctx);
        // With a WebViewClient set, link navigation stays inside this view instead of being handed
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        // The asset base URL makes relative paths in the HTML resolve against app assets. The last
        // argument is the URL recorded in history.
        webView.loadDataWithBaseURL("file:///android_asset/", ConsentDialogs.loadRawText(ctx), "text/html", "utf-8", "file:///android_asset/eula");
        return webView;
    }
}
