package unnamed;

import androidx.navigation.NavType;

public abstract class NavigatorFactoryKt {
    // Desugared java.* types live under j$.*; the original name is used if that class is missing.
    public static NavType fromArgType(NavType.Companion companion, String type, String packageName) {
        NavType navType;
        if (type != null && type.startsWith("java")) {
            try {
                // Replaces the leading "java" with "j$", so "java.util.Date" becomes
                // "j$.util.Date". Any other exception is rethrown. A null type skips this and goes
                // straight to the plain lookup.
                navType = companion.fromArgType("j$" + type.substring(4), packageName);
            } catch (RuntimeException e) {
                if (!(e.getCause() instanceof ClassNotFoundException)) {
                    throw e;
                }
                navType = companion.fromArgType(type, packageName);
            }
        } else {
            navType = companion.fromArgType(type, packageName);
        }
        return navType;
    }
}
