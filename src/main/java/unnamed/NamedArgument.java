/*
 * Immutable pairing of a navigation argument name with its androidx NavArgument definition; both
 * are set once in the constructor and read through getters.
 */
package unnamed;

public final class NamedArgument {
    public final androidx.navigation.NavArgument argument;
    public final String name;

    public NamedArgument(String str, androidx.navigation.NavArgument navArgument) {
        Intrinsics.f(str, "name");
        Intrinsics.f(navArgument, "argument");
        this.name = str;
        this.argument = navArgument;
    }

    public final androidx.navigation.NavArgument getArgument() {
        return this.argument;
    }

    public final String getName() {
        return this.name;
    }
}
