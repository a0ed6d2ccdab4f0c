package unnamed;

import io.reactivex.rxjava3.core.Observable;

/**
 * Keeps a secret value and checks given values against it; each check's result is also told to
 * the observers of getCheckResults.
 */
public interface ValueChecker {
    void save(Object value);

    boolean hasValue();

    Observable check(Object value);

    Observable getCheckResults();
}
