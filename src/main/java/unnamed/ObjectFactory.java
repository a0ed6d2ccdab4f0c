package unnamed;

/**
 * Makes an instance of a class through its constructor without arguments.
 */
public final class ObjectFactory {
    public static Object create(Class type, Class owner) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no instance of " + type.getName() + " for " + owner.getName(), e);
        }
    }
}
