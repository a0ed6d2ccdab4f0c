package unnamed;

import android.content.Intent;

/**
 * What starts an activity for its result ({@link StartActivityForResultTask}).
 */
public interface ActivityHost {
    void startActivityForResult(Intent intent, int requestCode);
}
