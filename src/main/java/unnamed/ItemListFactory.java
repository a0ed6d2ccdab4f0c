package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

/**
 * Builds a QuickSummary, not a list, from a list and a dispatcher holder.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ItemListFactory implements vy2<QuickSummary> {
    public final ob7 listProvider;

    public final ob7 dispatcherHolderProvider;

    public ItemListFactory(ob7 listProvider, ob7 dispatcherHolderProvider) {
        this.listProvider = listProvider;
        this.dispatcherHolderProvider = dispatcherHolderProvider;
    }

    public static ItemListFactory create(ob7 listProvider,
                                         ob7 dispatcherHolderProvider) {
        return new ItemListFactory(listProvider, dispatcherHolderProvider);
    }

    /**
     * The list is raw, so its element type is not checked here.
     */
    public static QuickSummary newInstance(List list,
                                                             DispatcherHolder dispatcherHolder) {
        return new QuickSummary(list, dispatcherHolder);
    }

    @Override
    public QuickSummary get() {
        return newInstance((List) this.listProvider.get(), (DispatcherHolder) this.dispatcherHolderProvider.get());
    }
}
