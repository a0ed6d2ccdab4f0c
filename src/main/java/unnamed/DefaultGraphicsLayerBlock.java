/*
 * A single shared function object. Its j call casts the argument to a graphics layer scope,
 * applies the empty configure and returns pv9.a.
 */
package unnamed;

public final class DefaultGraphicsLayerBlock extends nt4 implements pi3 {
    public static final DefaultGraphicsLayerBlock INSTANCE = new DefaultGraphicsLayerBlock();

    public DefaultGraphicsLayerBlock() {
        super(1);
    }

    // Leaves the layer unchanged.
    public final void configure(androidx.compose.ui.graphics.c graphicsLayerScope) {
    }

    @Override
    public Object j(Object obj) {
        configure((androidx.compose.ui.graphics.c) obj);
        return pv9.a;
    }
}
