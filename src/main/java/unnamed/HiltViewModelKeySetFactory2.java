/*
 * Supplies a Boolean taken from KeySetProvider.isEnabled as an injectable factory, with one shared
 * instance held in InstanceHolder. get delegates to provideValue, so isEnabled is called on every
 * get rather than captured once.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HiltViewModelKeySetFactory2 implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideValue();
  }

  public static HiltViewModelKeySetFactory2 create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provideValue() {
    return KeySetProvider.isEnabled();
  }

  public abstract static class InstanceHolder {
    public static final HiltViewModelKeySetFactory2 INSTANCE = new HiltViewModelKeySetFactory2();

    public static HiltViewModelKeySetFactory2 getInstance() {
      return INSTANCE;
    }
  }
}
