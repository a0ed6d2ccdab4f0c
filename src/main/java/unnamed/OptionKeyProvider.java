/*
 * Index-to-key function given to the lazy list. It reads the item at the position and returns null
 * for every index.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OptionKeyProvider extends Lambda implements Function1 {
    public final List items;

    public OptionKeyProvider(List list) {
        super(1);
        this.items = list;
    }

    public final Object getOptionKey(int i) {
        // The element is discarded, but List.get still throws for an index out of range.
        this.items.get(i);
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        return getOptionKey(((Number) obj).intValue());
    }
}
