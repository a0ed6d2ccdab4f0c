/*
 * Base navigation type for list-valued arguments. Subclasses supply an empty value and unpack a
 * value into a List.
 */
package unnamed;

import androidx.navigation.NavType;
import java.util.List;

public abstract class ListNavType extends NavType {
    public abstract Object emptyValue();

    public abstract List toValueList(Object value);

    public ListNavType(boolean nullable) {
        super(nullable);
    }
}
