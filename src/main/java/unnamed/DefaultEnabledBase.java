/*
 * Abstract ToggleBase whose constructors both pass true and null to ToggleBase; the dz1 argument
 * is ignored.
 */
package unnamed;

public abstract class DefaultEnabledBase extends ToggleBase {
    public DefaultEnabledBase(dz1 marker) {
        this();
    }

    public DefaultEnabledBase() {
        super(true, null);
    }
}
