package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/**
 * Prepares legacy page views for the TV remote.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** A group of controls hands the focus to its children before it takes it itself. */
    public static void setup(View view) {
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }
    }

    /** A text input's keyboard leaves the page in sight and ends with Done; no input, nothing. */
    public static void configureInput(View view) {
        if (view instanceof EditText) {
            ((EditText) view).setImeOptions(EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        }
    }
}
