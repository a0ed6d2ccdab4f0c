/*
 * Ten resource identifiers in public, non-final static int fields. The values rise by exactly one
 * from resourceId1 to resourceId10, and since the fields are not final, any of them can be
 * reassigned at runtime.
 */
package unnamed;

public abstract class ResourceIdSet {
    public static int resourceId1 = 2131361792;
    public static int resourceId2 = 2131361793;
    public static int resourceId3 = 2131361794;
    public static int resourceId4 = 2131361795;
    public static int resourceId5 = 2131361796;
    public static int resourceId6 = 2131361797;
    public static int resourceId7 = 2131361798;
    public static int resourceId8 = 2131361799;
    public static int resourceId9 = 2131361800;
    public static int resourceId10 = 2131361801;
}
