package unnamed;

/**
 * Creates an object of a class that is named at run time, through its no-argument constructor.
 */
public abstract class Instantiator {
    public static <T> T create(Class<T> type, Class<?> implementation) throws ReflectiveOperationException {
        if (!type.isAssignableFrom(implementation)) {
            throw new ClassCastException(implementation.getName() + " is no " + type.getName());
        }
        return type.cast(implementation.getDeclaredConstructor().newInstance());
    }
}
