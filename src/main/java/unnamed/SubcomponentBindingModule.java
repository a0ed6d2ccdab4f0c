/*
 * Dagger module declaring ChildComponent as a subcomponent and binding its Builder to b6a; Hilt's
 * install check is disabled.
 */
package unnamed;

import dagger.Binds;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Module that binds the subcomponent builder.
 */
@dagger.Module(
        subcomponents = ChildComponent.class
)
@DisableInstallInCheck
interface SubcomponentBindingModule {

    @Binds
    b6a bindBuilder(ChildComponent.Builder builder);
}
