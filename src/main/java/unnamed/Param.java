package unnamed;

/**
 * Describes a request that TypeKeyFactory makes (RequestTypes, ActivationParams, PermissionEvents):
 * its key, the type of its input and the type of its output, EmptyHolder where it has none. A
 * handler answers it by the key (Handler's key, declaredIn the class that holds the descriptor).
 */
public class Param extends CommandKey {

    public Param(String name, Class inputType, Class outputType, boolean async) {
        super(name, inputType, outputType, async);
    }
}
