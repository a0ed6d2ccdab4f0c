/*
 * Produces the ViewModelStoreOwner by calling the wrapped provider and casting its result, so a
 * provider that returns a non-owner fails with ClassCastException.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanStoreOwnerProvider extends Lambda implements Function0 {
  public final Function0 ownerProvider;

  public ScanStoreOwnerProvider(Function0 ownerProvider) {
    super(0);
    this.ownerProvider = ownerProvider;
  }

  @Override
  public final ViewModelStoreOwner invoke() {
    return (ViewModelStoreOwner) ownerProvider.invoke();
  }
}
