/*
 * Holds one resource identifier in a public, reassignable static int.
 */
package unnamed;

public abstract class ResourceIdHolder {

    public static int resId = 2131623995;

}
