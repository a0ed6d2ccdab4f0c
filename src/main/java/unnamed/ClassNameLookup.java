package unnamed;

/**
 * Finds what a class name stands for; NullClassNameLookup finds nothing.
 */
public abstract class ClassNameLookup {
    public abstract Object resolve(String className);
}
