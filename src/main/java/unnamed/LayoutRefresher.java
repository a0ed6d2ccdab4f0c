/*
 * A single static helper that passes the node to y22.m and calls H0 on the result.
 */
package unnamed;

public abstract class LayoutRefresher {
    public static final void invalidateLayout(up6 node) {
        y22.m(node).H0();
    }
}
