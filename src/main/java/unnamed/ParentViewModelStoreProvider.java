/*
 * Returns the ViewModelStore of the cards owner, forcing that lazy on first use. The cards view
 * model is kept in that store, so it lives as long as the owner's store does.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $parent$delegate;

    public ParentViewModelStoreProvider(Lazy valueHolder) {
        super(0);
        this.$parent$delegate = valueHolder;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) this.$parent$delegate.getValue()).getViewModelStore();
    }
}
