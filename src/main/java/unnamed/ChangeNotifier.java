package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Tells its observers of a change, by the value that changed (the rules taken off a list).
 */
public class ChangeNotifier extends MutableLiveData<Object> {
    public void publish(Object change) {
        postValue(change);
    }
}
