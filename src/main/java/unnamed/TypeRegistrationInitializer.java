/*
 * Registers a new instance of each of five helper classes in the registry, each keyed by its own
 * class, and then returns true.
 */
package unnamed;

public class TypeRegistrationInitializer extends ComponentInitializer {
    @Override
    public boolean initialize() {
        getRegistry()
                .register(ShellUtils.class, new ShellUtils())
                .register(TaskRunner.class, new TaskRunner())
                .register(TaskScheduler.class, new TaskScheduler())
                .register(TaskMonitor.class, new TaskMonitor())
                .register(TaskReporter.class, new TaskReporter());

        return true;
    }
}
