/*
 * Chooses the ViewModelProvider.Factory for the settings view model: the lazily resolved owner's
 * default factory when it offers one, otherwise the fragment's own default factory. In the
 * controller both come from the same fragment, so the fallback only matters if the owner lazy
 * yields something else.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FallbackViewModelFactory extends Lambda implements Function0 {
    public final Fragment $owner;
    public final Lazy $parent$delegate;

    public FallbackViewModelFactory(Fragment abstractItemHolder, Lazy valueHolder) {
        super(0);
        this.$owner = abstractItemHolder;
        this.$parent$delegate = valueHolder;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner ownerOf = ((ViewModelStoreOwner) this.$parent$delegate.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
        // Falls through when the owner does not implement HasDefaultViewModelProviderFactory or
        // returns a null factory.
        if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
            return defaultViewModelProviderFactory;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.$owner.getDefaultViewModelProviderFactory();
        // A null fragment factory throws here rather than reaching the view model machinery.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory2;
    }
}
