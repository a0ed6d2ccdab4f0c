package unnamed;

/** What InstanceModule provides (ModuleInstanceFactory); the files tell nothing more of it. */
public class ModuleInstance {
}
