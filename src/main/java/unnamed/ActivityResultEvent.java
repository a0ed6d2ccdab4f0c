package unnamed;

import android.content.Intent;

/**
 * The result of an activity that the app started for one (ACTIVITY_RESULT): its request code, its
 * result code and the intent it returned.
 */
public class ActivityResultEvent {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResultEvent(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
