package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Base of the legacy screens' view models: an AndroidX view model that finds the application's
 * components.
 */
public abstract class ViewModelBase extends ViewModel implements Listener {
}
