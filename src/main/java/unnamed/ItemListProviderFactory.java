/*
 * A Dagger factory that builds a new ItemListProvider on every get(), with no caching. The factory
 * itself is one shared instance.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ItemListProviderFactory implements Factory<ItemListProvider> {
    /**
     * The instance is created when this holder class is first initialized, which happens on the
     * first getInstance call.
     */
    public abstract static class SingletonHolder {
        public static final ItemListProviderFactory INSTANCE = new ItemListProviderFactory();

        public static ItemListProviderFactory instance() {
            return INSTANCE;
        }
    }

    public static ItemListProviderFactory getInstance() {
        return SingletonHolder.instance();
    }

    public static ItemListProvider newInstance() {
        return new ItemListProvider();
    }

    @Override
    public ItemListProvider get() {
        return newInstance();
    }
}
