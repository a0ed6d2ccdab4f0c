package unnamed;

import dagger.Subcomponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Hilt view-model subcomponent that also serves as the entry point for view-model factories.
 */
public abstract class ViewModelComponent implements ComponentInterface, HiltViewModelFactory.ViewModelFactoriesEntryPoint, ComponentMarker {

    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
}
