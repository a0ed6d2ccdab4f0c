/*
 * Produces the qualified ComponentName by handing the Context from contextProvider to
 * DeviceAdminModule.createComponentName. Each get() call fetches the Context again and builds a
 * new name.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"com.quanorix.core.annotation.api.qualifier.DeviceAdminComponent", "dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata
public final class DeviceAdminComponentProvider implements Factory<ComponentName> {
  public final DeviceAdminModule module;

  public final Provider contextProvider;

  public DeviceAdminComponentProvider(DeviceAdminModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ComponentName get() {
    // The cast is unchecked, so a provider that yields something other than a Context fails here
    // with ClassCastException.
    return provideComponentName(module, (Context) contextProvider.get());
  }

  public static DeviceAdminComponentProvider create(DeviceAdminModule module,
      Provider contextProvider) {
    return new DeviceAdminComponentProvider(module, contextProvider);
  }

  // Static, so callers can build the name without a factory instance; the result goes through
  // Preconditions2.checkNotNullFromProvides before it is returned.
  public static ComponentName provideComponentName(DeviceAdminModule instance, Context context) {
    return Preconditions2.checkNotNullFromProvides(instance.createComponentName(context));
  }
}
