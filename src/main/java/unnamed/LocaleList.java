/*
 * An indexed sequence of Locale values, with a string tag and an untyped data object.
 */
package unnamed;

import java.util.Locale;

public interface LocaleList {
    String getTag();

    Object getData();

    Locale get(int index);

    boolean isEmpty();

    int size();
}
