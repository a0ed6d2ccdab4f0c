package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a link to the app that views it (a browser, a PDF viewer), outside of this app.
 */
public abstract class ExternalViewer {
    public static void open(Uri uri) {
        Context context = ServiceLocator.getInstance().getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
