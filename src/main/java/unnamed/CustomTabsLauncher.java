/*
 * Opens a URI, or a string parsed as one, in a Custom Tab built with default settings, launched
 * from the stored context. launchUrl parses the string and delegates to launch.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTabsLauncher {

    public final Context context;

    public final void launch(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // A new default intent is built for every launch, so no toolbar color or other option is
        // set.
        CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
        Intrinsics.checkNotNullExpressionValue(intent, "build(...)");
        intent.launchUrl(this.context, uri);
    }

    public final void launchUrl(String uriData) {
        Intrinsics.checkNotNullParameter(uriData, "uriData");
        Uri uri = Uri.parse(uriData);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        launch(uri);
    }

    public CustomTabsLauncher(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
