/*
 * Returns the captured fragment on every call; OwnerStoreProvider wraps it so the settings view
 * model's owner lazy resolves to this fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Fragment $owner;

    public OwnerProvider(Fragment abstractItemHolder) {
        super(0);
        this.$owner = abstractItemHolder;
    }

    @Override
    public final Fragment invoke() {
        return this.$owner;
    }
}
