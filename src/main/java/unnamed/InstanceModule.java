package unnamed;

/** The Dagger module that provides the ModuleInstance (ModuleInstanceFactory). */
public class InstanceModule {
    public ModuleInstance provideInstance() {
        return new ModuleInstance();
    }
}
