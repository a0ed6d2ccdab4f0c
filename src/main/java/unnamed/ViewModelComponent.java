/*
 * Abstract view-model-scoped Hilt component type that also exposes the view-model factories entry
 * point. Its nested Builder is a Dagger subcomponent builder whose methods come from
 * ViewModelComponentBuilder.
 */
package unnamed;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
}
