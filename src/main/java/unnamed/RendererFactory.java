/*
 * Turns a DrawHost into a DrawTransformer whose clip, matrix, translate, rotate and scale calls go
 * straight to the host's current canvas. toRenderer does the same as createRenderer.
 */
package unnamed;

public abstract class RendererFactory {
    public static final DrawTransformer toRenderer(DrawHost host) {
        return createRenderer(host);
    }

    public static final DrawTransformer createRenderer(final DrawHost host) {
        return new DrawTransformer() {
            @Override
            public void clipPath(DrawPath path, int clipOp) {
                host.getCanvas().clipPath(path, clipOp);
            }

            @Override
            public void transform(float[] matrix) {
                host.getCanvas().concat(matrix);
            }

            @Override
            public void translate(float f, float f2) {
                host.getCanvas().translate(f, f2);
            }

            @Override
            public void inset(float f, float f2, float f3, float f4) {
                DrawCanvas canvas = host.getCanvas();
                DrawHost drawHost = host;
                // The host's width shrinks by left plus right and its height by top plus bottom,
                // then the canvas shifts by left and top. For example, a 100×50 size with
                // inset(10, 5, 20, 5) becomes 70×40 with the origin at (10, 5).
                long newSize = SizeFactory.of(PackedSize.getWidth(getSize()) - (f3 + f), PackedSize.getHeight(getSize()) - (f4 + f2));
                // A negative width or height is passed to Checks.illegalArgument before setSize is
                // called.
                if (!(PackedSize.getWidth(newSize) >= 0.0f && PackedSize.getHeight(newSize) >= 0.0f)) {
                    Checks.illegalArgument("Width and height must be greater than or equal to zero");
                }
                drawHost.setSize(newSize);
                canvas.translate(f, f2);
            }

            @Override
            public void rotate(float f, long j) {
                DrawCanvas canvas = host.getCanvas();
                // Rotation and scaling pivot on the offset j: the canvas moves its origin there,
                // applies the change, then moves back.
                canvas.translate(Offset.getX(j), Offset.getY(j));
                canvas.rotate(f);
                canvas.translate(-Offset.getX(j), -Offset.getY(j));
            }

            @Override
            public void scale(float f, float f2, long j) {
                DrawCanvas canvas = host.getCanvas();
                canvas.translate(Offset.getX(j), Offset.getY(j));
                canvas.scale(f, f2);
                canvas.translate(-Offset.getX(j), -Offset.getY(j));
            }

            public long getSize() {
                return host.getSize();
            }
        };
    }
}
