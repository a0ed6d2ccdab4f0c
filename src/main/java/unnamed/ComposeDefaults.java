/*
 * Holds shared defaults: a no-op graphics layer block and a long computed once at class load. Two
 * factory methods wrap objects in xg5 and kl6 adapters.
 */
package unnamed;

public abstract class ComposeDefaults {
    public static final pi3 DEFAULT_LAYER_BLOCK = DefaultGraphicsLayerBlock.INSTANCE;
    public static final long DEFAULT_PACKED_VALUE = vg1.b(0, 0, 0, 0, 15, null);

    public static final zz6.a_2 createWrapper(wg5 wrapped) {
        return new xg5(wrapped);
    }

    public static final zz6.a_2 createNodeWrapper(xm6 wrapped) {
        return new kl6(wrapped);
    }

    public static final long getDefaultPackedValue() {
        return DEFAULT_PACKED_VALUE;
    }

    public static final pi3 getDefaultLayerBlock() {
        return DEFAULT_LAYER_BLOCK;
    }
}
