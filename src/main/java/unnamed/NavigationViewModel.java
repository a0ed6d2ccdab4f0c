package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModel;

/**
 * The access to an external medium that a threat's removal asks for: the intent that lets the
 * user grant it for the medium's path, and the medium's content URI once granted.
 */
public class NavigationViewModel extends ViewModel {
    public ExternalMediaItem externalMediaItem;

    public Intent resolveIntent(String path) {
        externalMediaItem = new ExternalMediaItem(path, null, null);
        return new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
    }

    public void onResult(int resultCode, Intent data) {
        if (externalMediaItem != null && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            externalMediaItem.contentUri = data.getData().toString();
        }
    }

    public ExternalMediaItem getExternalMediaItem() {
        return externalMediaItem;
    }

    /** Whether access to the medium was granted. */
    public boolean canRemove(ExternalMediaItem item) {
        return item != null && item.hasContentUri();
    }
}
