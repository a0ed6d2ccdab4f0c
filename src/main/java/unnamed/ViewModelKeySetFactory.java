/*
 * Dagger factory for the Boolean bound under the Hilt view-model key-set qualifier. get() returns
 * ViewModelKeyModule.provide() on each call, and create() always returns the single instance held
 * by InstanceHolder.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean.
    return provideValue();
  }

  public static ViewModelKeySetFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provideValue() {
    return ViewModelKeyModule.provide();
  }

  public abstract static class InstanceHolder {
    public static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory();

    public static ViewModelKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
