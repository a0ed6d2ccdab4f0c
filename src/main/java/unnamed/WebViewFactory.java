/*
 * Builds the WebView that WebViewDialog shows: for a given context it creates a view, sets a plain
 * WebViewClient and starts loading the captured url.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewFactory extends Lambda implements Function1 {
    public final String $url;

    public WebViewFactory(String url) {
        super(1);
        this.$url = url;
    }

    public final WebView invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        WebView webView = new WebView(context);
        String str = this.$url;
        // With a WebViewClient set before loading, links followed from the page load in this view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(str);
        return webView;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Context) obj);
    }
}
