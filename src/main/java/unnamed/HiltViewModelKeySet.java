package unnamed;

/**
 * The key module of a Hilt view model: the view model is in the key set of the view-model map.
 */
public abstract class HiltViewModelKeySet {
    public static boolean provide() {
        return true;
    }
}
