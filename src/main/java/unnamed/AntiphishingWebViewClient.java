/*
 * Routes link clicks inside the blocking activity's WebView. A URL the activity reports as blocked
 * is left for the WebView to load itself. Every other URL is sent to an external browsable handler
 * as an ACTION_VIEW intent for a new task. The activity is held only through a WeakReference, so
 * this client does not keep it alive.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quanorix.antiphishing.next.presentation.blocking.AntiphishingBlockingActivity;

import java.lang.ref.WeakReference;

public final class AntiphishingWebViewClient extends WebViewClient {
    public final WeakReference<AntiphishingBlockingActivity> activityRef;

    public AntiphishingWebViewClient(AntiphishingBlockingActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        AntiphishingBlockingActivity activity = activityRef.get();
        // Once the activity has been collected, get returns null and the URL falls through to the
        // external launch.
        if (activity != null && activity.isUrlBlocked(url)) {
            return false;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.parse(url), "text/html")
                .putExtra("create_new_tab", true)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                );
        IntentLauncher.start(intent);
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The request-based overload passes the URL string to the other overload, so both make the
        // same decision.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }
}
