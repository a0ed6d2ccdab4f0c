/*
 * Fallback for the graphics context local that never returns a value. invoke throws
 * IllegalStateException naming LocalGraphicsContext through localNotPresent.
 */
package unnamed;

public final class GraphicsContextDefault extends Lambda implements Function0 {
    public static final GraphicsContextDefault INSTANCE = new GraphicsContextDefault();

    public GraphicsContextDefault() {
        super(0);
    }

    @Override
    public final GraphicsContext invoke() {
        CompositionLocalsKt2.localNotPresent("LocalGraphicsContext");
        throw new StateException();
    }
}
