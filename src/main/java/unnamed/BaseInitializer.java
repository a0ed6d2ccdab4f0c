package unnamed;

/**
 * The application initializer: it loads the application's components in three steps, each made by
 * the subclass for its kind of application: the services (into ServiceLocator), the components,
 * and the registered types (both into AppGraph's component store). A step that reports failure
 * stops the load with an IllegalStateException.
 */
public abstract class BaseInitializer {

    public void initialize() {
        createServiceInitializer().initialize();
        run(createComponentInitializer());
        run(createTypeRegistrationInitializer());
    }

    public static void run(ComponentInitializer initializer) {
        if (!initializer.initialize()) {
            throw new IllegalStateException(initializer.getClass().getName() + " failed");
        }
    }

    /**
     * The kind of application, for example 5 for the TV app.
     */
    public abstract int getApplicationType();

    public abstract ServiceInitializer createServiceInitializer();

    public abstract ComponentInitializer createComponentInitializer();

    public abstract ComponentInitializer createTypeRegistrationInitializer();
}
