package unnamed;

import android.content.Intent;

/**
 * An activity that hands a result back to the one that started it.
 */
public interface ResultHost {
    void finishWithResult(int resultCode, Intent data);
}
