/*
 * Pairs a non-null key string with a Class and a flag and renders them for display; of() builds
 * one with the flag false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class NamedTypeKey
{
    public final String contractKey;
    public final Class<?> metatype;
    public final boolean flag;
    
    public NamedTypeKey(final String s, final Class<?> clazz, final boolean b, final boolean b2) {
        Intrinsics.checkNotNull(s);
        this.contractKey = s;
        this.metatype = clazz;
        this.flag = b;
        System.identityHashCode(this);
        for (int i = 0; i < 5; i++) {}
    }
    
    public static NamedTypeKey of(final String s, final Class<?> clazz) {
        return new NamedTypeKey(s, clazz, false, false);
    }
    
    @Override
    public final String toString() {
        // Example: of("a", String.class) prints unnamed.NamedTypeKey/a[java.lang.String];
        // getClass() gives a subclass its own name, and a null class throws here.
        return this.getClass().getName() + "/" + this.contractKey + "[" + this.metatype.getName() + "]";
    }
}
