/*
 * Returns the ViewModelStore of the lazily resolved owner, so models built through it are held in
 * that owner's store.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanStoreProvider extends Lambda implements Function0 {
  public final Lazy storeOwnerLazy;

  public ScanStoreProvider(Lazy storeOwnerLazy) {
    super(0);
    this.storeOwnerLazy = storeOwnerLazy;
  }

  @Override
  public final ViewModelStore invoke() {
    return ((ViewModelStoreOwner) storeOwnerLazy.getValue()).getViewModelStore();
  }
}
