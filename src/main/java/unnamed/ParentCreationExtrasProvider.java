package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

/**
 * Creation extras for the cards view model, tried in order: the producer's non-null extras, the
 * owner's default extras, then empty extras.
 */
public final class ParentCreationExtrasProvider extends FunctionBase implements Callback0 {
    public final Callback0 $extrasProducer;
    public final ValueHolder $parent$delegate;

    public ParentCreationExtrasProvider(Callback0 callback0, ValueHolder valueHolder) {
        super(0);
        this.$extrasProducer = callback0;
        this.$parent$delegate = valueHolder;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        if (this.$extrasProducer != null && (extras = (CreationExtras) this.$extrasProducer.invoke()) != null) {
            return extras;
        }
        ViewModelStoreOwner ownerOf = ViewModelSupport.ownerOf(this.$parent$delegate);
        HasDefaultViewModelProviderFactory factoryOwner = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            // Owners without default extras yield empty extras, never null.
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
