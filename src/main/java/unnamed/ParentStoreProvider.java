/*
 * Casts whatever the wrapped owner function returns to ViewModelStoreOwner; it backs the cards
 * owner lazy, which runs it on first read.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentStoreProvider extends Lambda implements Function0 {
    public final Function0 $ownerProvider;

    public ParentStoreProvider(Function0 callback0) {
        super(0);
        this.$ownerProvider = callback0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.$ownerProvider.invoke();
    }
}
