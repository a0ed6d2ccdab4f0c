/*
 * Supplies the CreationExtras used when the settings view model is first created. It takes the
 * first available source: the optional producer, then the lazily resolved owner's default extras,
 * then an empty set.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultCreationExtrasProvider extends Lambda implements Function0 {
    public final Function0 $extrasProducer;
    public final Lazy $parent$delegate;

    public DefaultCreationExtrasProvider(Function0 callback0, Lazy valueHolder) {
        super(0);
        this.$extrasProducer = callback0;
        this.$parent$delegate = valueHolder;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras;
        // The producer is used only when it is present and returns non-null; with a null producer,
        // which the controller passes, this step is skipped.
        if (this.$extrasProducer != null && (defaultViewModelCreationExtras = (CreationExtras) this.$extrasProducer.invoke()) != null) {
            return defaultViewModelCreationExtras;
        }
        // Getting the value forces the owner lazy if it has not run yet.
        ViewModelStoreOwner ownerOf = (ViewModelStoreOwner) this.$parent$delegate.getValue();
        // An owner without a default factory gets CreationExtras.Empty rather than null.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
        if (hasDefaultViewModelProviderFactory != null) {
            defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        } else {
            defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
        }
        return defaultViewModelCreationExtras;
    }
}
