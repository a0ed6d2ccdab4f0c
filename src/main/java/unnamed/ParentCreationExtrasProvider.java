/*
 * Supplies creation extras for the cards view model. A non-null result from the optional producer
 * wins; otherwise it uses the owner's default extras when the owner has a default factory, and
 * otherwise CreationExtras.Empty.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentCreationExtrasProvider extends Lambda implements Function0 {
    public final Function0 $extrasProducer;
    public final Lazy $parent$delegate;

    public ParentCreationExtrasProvider(Function0 callback0, Lazy valueHolder) {
        super(0);
        this.$extrasProducer = callback0;
        this.$parent$delegate = valueHolder;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        // The controller passes a null producer, so in that use the owner path is always taken.
        if (this.$extrasProducer != null && (extras = (CreationExtras) this.$extrasProducer.invoke()) != null) {
            return extras;
        }
        ViewModelStoreOwner ownerOf = (ViewModelStoreOwner) this.$parent$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            // Empty keeps the result non-null for owners without default extras.
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
