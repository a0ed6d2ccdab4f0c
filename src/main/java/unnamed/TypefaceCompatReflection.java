/*
 * Creates a Typeface from one font family through a reflected static Typeface method.
 * getCreateFromFamiliesMethod looks up createFromFamiliesWithDefault, which takes an array of the
 * family class, a String and two ints, and makes it accessible. createTypeface wraps the family in
 * a one-element array and invokes that method with a default family name and two -1 arguments.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TypefaceCompatReflection extends TypefaceCompatBase {
    @Override
    public Typeface createTypeface(Object obj) {
        try {
            Object newInstance = Array.newInstance(this.fontFamilyClass, 1);
            Array.set(newInstance, 0, obj);
            return (Typeface) this.createFromFamiliesWithDefaultMethod.invoke((Object) null, new Object[]{newInstance, "sans-serif", -1, -1});
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown unchecked, so callers get a RuntimeException with
            // the original exception as its cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public Method getCreateFromFamiliesMethod(Class cls) throws NoSuchMethodException {
        Class<Typeface> typefaceClass = Typeface.class;
        Method declaredMethod = typefaceClass.getDeclaredMethod("createFromFamiliesWithDefault", new Class[]{Array.newInstance(cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE});
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
