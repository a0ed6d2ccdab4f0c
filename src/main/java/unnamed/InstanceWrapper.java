/*
 * Returns the given repository itself, typed as an Instance.
 */
package unnamed;

public final class InstanceWrapper {
    public final Instance wrap(final UserPreferenceRepository instance) {
        return instance;
    }
}
