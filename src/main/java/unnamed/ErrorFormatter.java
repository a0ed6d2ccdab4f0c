package unnamed;

import android.text.TextUtils;

import java.util.List;

/**
 * Makes one message of a list of errors, one error a line.
 */
public final class ErrorFormatter {
    private ErrorFormatter() {
    }

    public static String format(List errors) {
        return TextUtils.join("\n", errors);
    }
}
