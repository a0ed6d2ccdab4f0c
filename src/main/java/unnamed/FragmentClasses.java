/*
 * Resolves class names to Class objects through a two-level cache, keyed first by class loader and
 * then by name, so each found pair is loaded with Class.forName only once. loadFragmentClass turns
 * lookup failures into BaseFragment.InstantiationException, with a message naming the class.
 * isFragmentClass reports whether the class is BaseFragment or a subclass, and returns false when
 * the class cannot be found.
 */
package unnamed;

public abstract class FragmentClasses {
    // Loaded classes, cached per class loader and then per class name.
    public static final LiteMap classCache = new LiteMap();

    public static Class loadClass(ClassLoader classLoader, String str) throws ClassNotFoundException {
        LiteMap cache = classCache;
        LiteMap loaderClasses = (LiteMap) cache.get(classLoader);
        if (loaderClasses == null) {
            loaderClasses = new LiteMap();
            cache.put(classLoader, loaderClasses);
        }
        Class cls = (Class) loaderClasses.get(str);
        if (cls == null) {
            // Passing false loads the class without running its static initializers. Only
            // successful lookups are cached, so a missing name is tried again on every call.
            Class<?> cls2 = Class.forName(str, false, classLoader);
            loaderClasses.put(str, cls2);
            return cls2;
        }
        return cls;
    }

    public static Class loadFragmentClass(ClassLoader classLoader, String str) {
        try {
            return loadClass(classLoader, str);
        } catch (ClassNotFoundException e) {
            throw new BaseFragment.InstantiationException("Unable to instantiate fragment " + str + ": make sure class name exists", e);
        } catch (ClassCastException e2) {
            throw new BaseFragment.InstantiationException("Unable to instantiate fragment " + str + ": make sure class is a valid subclass of Fragment", e2);
        }
    }

    public static boolean isFragmentClass(ClassLoader classLoader, String str) {
        try {
            return BaseFragment.class.isAssignableFrom(loadClass(classLoader, str));
        } catch (ClassNotFoundException unused) {
            return false;
        }
    }

    public abstract BaseFragment instantiate(ClassLoader classLoader, String str);
}
