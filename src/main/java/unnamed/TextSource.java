package unnamed;

import android.content.Context;

/**
 * A text to show, given by its string resource.
 */
public class TextSource {
    public final int resId;

    public TextSource(int resId) {
        this.resId = resId;
    }

    public static TextSource fromResource(int resId) {
        return new TextSource(resId);
    }

    public CharSequence getText(Context context) {
        return context.getText(resId);
    }
}
