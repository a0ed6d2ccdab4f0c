/*
 * Dagger factory that returns a Boolean read from a generated Hilt key module on each get call.
 * The single shared instance is created when the nested holder class is first used.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BooleanProvider implements Factory<Boolean> {

  public abstract static class InstanceHolder {
    public static final BooleanProvider INSTANCE = new BooleanProvider();

    public static BooleanProvider getInstance() {
      return INSTANCE;
    }
  }

  public static BooleanProvider getInstance() {
    return InstanceHolder.getInstance();
  }

  public static boolean isEnabled() {
    return AwHiltWrapper_HiltModules_KeyModule_ProvideBindModule_ProvideBooleanModule.getValue();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }
}
