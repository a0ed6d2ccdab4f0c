package unnamed;

public abstract class ClassInstanceCache {

    /**
     * Create instance of the given class as singleton.
     *
     * @param clazz module class
     * @return This method will return instance of the same class, if the class has been already instantiated.
     */
    public static synchronized BaseDatabase getInstance(Class clazz) {
        // Synchronized on the class, so lookup and creation never interleave between callers.
        BaseDatabase instance = (BaseDatabase) AppContextHolder.find(clazz);

        if (instance == null) {
            instance = (BaseDatabase) ObjectFactory.create(clazz, clazz);
            cacheInstance(clazz, instance);
        }

        return instance;
    }

    /**
     * Store instance to caller class
     *
     * @param instance model instance
     * @param clazz    class of model
     */
    public static void cacheInstance(Class clazz, BaseDatabase instance) {
        // Not synchronized, so direct calls are not serialized with getInstance.
        ServiceLocator.getInstance().register(clazz, instance);
    }
}
