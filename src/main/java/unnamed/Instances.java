package unnamed;

/**
 * Makes objects of classes that are named at run time.
 */
public final class Instances {
    private Instances() {
    }

    /** A new object of the class by its no-argument constructor, or null when it is none of the type or can't be made. */
    public static <T> T create(Class<T> type, Class<?> implementation) {
        if (implementation == null || !type.isAssignableFrom(implementation)) {
            return null;
        }
        try {
            return type.cast(implementation.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            Logger2.logException(Instances.class, implementation.getName(), e);
            return null;
        }
    }
}
