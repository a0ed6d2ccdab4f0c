package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModel;

/**
 * Opens a link that a page was asked to open: the page first starts the intent of createIntent
 * for a result, and on its success launches the pending link.
 */
public class LaunchViewModel extends ViewModel {
    public String pendingItem;

    public Intent createIntent(String data) {
        pendingItem = data;
        return new Intent(Intent.ACTION_VIEW, Uri.parse(data));
    }

    public void handleResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            pendingItem = null;
        }
    }

    public String getPendingItem() {
        return pendingItem;
    }

    public boolean launch(String item) {
        Context context = AppContextHolder.getContext();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            pendingItem = null;
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
