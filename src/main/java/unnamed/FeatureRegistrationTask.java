/*
 * Registers FeatureModule as the binding for FeatureApi in the default scope and reports success.
 */
package unnamed;

public class FeatureRegistrationTask
extends RegistrationTask {
    @Override
    public boolean execute() {
        this.register(Scopes.DEFAULT_SCOPE).bind(FeatureApi.class).to(FeatureModule.class);
        return true;
    }
}
