/*
 * Groups ten static int identifiers named as drawable ids. The fields are not final, so they can
 * be reassigned at runtime.
 */
package unnamed;

public abstract class ScanDrawableResources {

    public static int drawableIdA = 2131230960;

    public static int drawableIdB = 2131231196;

    public static int drawableIdC = 2131231198;

    public static int drawableIdD = 2131231277;

    public static int drawableIdE = 2131231278;

    public static int drawableIdF = 2131231279;

    public static int drawableIdG = 2131231288;

    public static int drawableIdH = 2131231289;

    public static int drawableIdI = 2131231291;

    public static int drawableIdJ = 2131231331;
}
