package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

/**
 * Creation extras for the settings view model, tried in order: the producer's non-null extras, the
 * owner's default extras, then empty extras.
 */
public final class DefaultCreationExtrasProvider extends FunctionBase implements Callback0 {
    public final Callback0 $extrasProducer;
    public final ValueHolder $parent$delegate;

    public DefaultCreationExtrasProvider(Callback0 callback0, ValueHolder valueHolder) {
        super(0);
        this.$extrasProducer = callback0;
        this.$parent$delegate = valueHolder;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras;
        if (this.$extrasProducer != null && (defaultViewModelCreationExtras = (CreationExtras) this.$extrasProducer.invoke()) != null) {
            return defaultViewModelCreationExtras;
        }
        // The controller passes no producer, so its extras always come from this owner lookup.
        ViewModelStoreOwner ownerOf = ViewModelSupport.ownerOf(this.$parent$delegate);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
        if (hasDefaultViewModelProviderFactory != null) {
            defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        } else {
            defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
        }
        return defaultViewModelCreationExtras;
    }
}
