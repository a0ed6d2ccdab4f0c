/*
 * Two consecutive resource identifiers in public, reassignable static int fields.
 */
package unnamed;

public abstract class ResourceIdPair {

    public static int firstResourceId = 2131099737;
    public static int secondResourceId = 2131099738;

}
