/*
 * Dagger Factory for QuickSummary. Each get asks both providers for fresh values and passes the
 * List and the DispatcherHolder to a new QuickSummary. newInstance lets callers construct one with
 * values they already hold.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ItemListFactory implements Factory<QuickSummary> {
    public final Provider listProvider;

    public final Provider dispatcherHolderProvider;

    public ItemListFactory(Provider listProvider, Provider dispatcherHolderProvider) {
        this.listProvider = listProvider;
        this.dispatcherHolderProvider = dispatcherHolderProvider;
    }

    public static ItemListFactory create(Provider listProvider,
                                         Provider dispatcherHolderProvider) {
        return new ItemListFactory(listProvider, dispatcherHolderProvider);
    }

    public static QuickSummary newInstance(List list,
                                                             DispatcherHolder dispatcherHolder) {
        return new QuickSummary(list, dispatcherHolder);
    }

    @Override
    public QuickSummary get() {
        // Both casts are unchecked, so a wrongly typed binding fails only when get is called. The
        // list provider is consulted before the dispatcher provider.
        return newInstance((List) this.listProvider.get(), (DispatcherHolder) this.dispatcherHolderProvider.get());
    }
}
