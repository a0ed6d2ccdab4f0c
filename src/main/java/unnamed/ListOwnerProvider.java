/*
 * Returns the fragment given at construction, which acts as the source for the store-owner lazy.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListOwnerProvider extends Lambda implements Function0 {
  public final Fragment owner;

  public ListOwnerProvider(Fragment owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public final Fragment invoke() {
    return owner;
  }
}
