/*
 * Activity-level component base that combines the activity component with entry points for default
 * view model factories, fragment component builders and view component builders. Its nested
 * Builder is marked as the subcomponent builder and extends ActivityComponentBuilder.
 */
package unnamed;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class SubcomponentBase implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint {
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
}
