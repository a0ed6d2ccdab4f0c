/*
 * Singleton-scoped Hilt component that ProtectionStateBindingModule installs its bindings into.
 */
package unnamed;

import dagger.hilt.DefineComponent;

import javax.inject.Singleton;

@Singleton
@DefineComponent
public interface AppComponent {}
