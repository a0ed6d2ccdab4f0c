/*
 * Builds a zz0 over p92.c().W0() combined with a new g49.b element, using ul2.X when that lookup
 * throws.
 */
package unnamed;

public abstract class ScopeProvider {
    public static final zz0 createScope() {
        vk1 context;
        try {
            context = p92.c().W0();
        } catch (m66 | IllegalStateException unused) {
            context = ul2.X;
        }
        return new zz0(context.s0(g49.b(null, 1, null)));
    }
}
