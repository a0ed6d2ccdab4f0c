/*
 * Holds shared bias alignments, where -1 means start or top, 0 centre and 1 end or bottom; the
 * first bias is horizontal and the second is vertical.
 */
package unnamed;

public final class AlignmentConstants {
    public static final AlignmentConstants INSTANCE = new AlignmentConstants();
    public static final Alignment TopStart = new BiasAlignment(-1.0F, -1.0F);
    public static final Alignment TopEnd = new BiasAlignment(1.0F, -1.0F);
    public static final Alignment CenterStart = new BiasAlignment(-1.0F, 0.0F);
    public static final Alignment CenterEnd = new BiasAlignment(1.0F, 0.0F);
    public static final Alignment BottomStart = new BiasAlignment(-1.0F, 1.0F);
    public static final Alignment BottomEnd = new BiasAlignment(1.0F, 1.0F);
    public static final Alignment.Horizontal StartHorizontal = new BiasAlignment.Horizontal(-1.0F);
    public static final Alignment.Horizontal EndHorizontal = new BiasAlignment.Horizontal(1.0F);

    /**
     * The getters return the same shared instances, so callers can compare them by reference.
     */
    public final Alignment getTopStart() {
        return TopStart;
    }

    public final Alignment getTopEnd() {
        return TopEnd;
    }
}
