package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Whether a consent is given, as live data.
 */
public class ModuleVersionList extends MutableLiveData<Boolean> {
}
