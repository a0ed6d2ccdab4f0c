/*
 * Casts an object to ViewTranslationCallback, throwing ClassCastException when it is of another
 * type.
 */
package unnamed;

import android.view.translation.ViewTranslationCallback;

public abstract class ViewTranslationCasts {
    public static ViewTranslationCallback asCallback(Object o) {
        return (ViewTranslationCallback) o;
    }
}
