/*
 * Holds two static int identifiers named as drawable ids.
 */
package unnamed;

public abstract class ScanIconResources {

    public static int drawableIdA = 2131034119;

    public static int drawableIdB = 2131034122;
}
