package unnamed;

import androidx.lifecycle.LiveData;

/**
 * A consent that the user gives to a versioned document: the version given (its id and the
 * product it was given for), the default one, and whether it is given, as live data.
 */
public interface ConsentSource {
    NamedId getDefaultState();

    String getProductName();

    NamedId getConsentState();

    LiveData getLifecycle();

    void resetToDefault();

    boolean isDefaultState();

    void saveState(NamedId namedId);
}
