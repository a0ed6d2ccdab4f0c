package unnamed;

/**
 * The modules' lifecycle events (LifecycleEvents' keys) as the module event handlers name them.
 */
public abstract class ModuleLifecycleEvents extends LifecycleEvents {
}
