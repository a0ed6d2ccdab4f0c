package unnamed;

/**
 * Keys of the events that mark the life of the application's modules: once their components are
 * loaded they init, and they are destroyed when the application's components are loaded anew.
 */
public abstract class LifecycleEvents extends Events {
    public static final EventKey<Object> ASYNC_MODULES_INIT = KeyFactory.createObjectKey("ASYNC_MODULES_INIT");

    public static final EventKey<Object> ASYNC_MODULES_INIT_FINISHED = KeyFactory.createObjectKey("ASYNC_MODULES_INIT_FINISHED");

    public static final EventKey<Object> MODULES_INIT = KeyFactory.createObjectKey("MODULES_INIT");

    public static final EventKey<Object> MODULES_ON_DESTROY = KeyFactory.createObjectKey("MODULES_ON_DESTROY");
}
