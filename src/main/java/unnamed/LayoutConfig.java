package unnamed;

/**
 * The measures of a grid layout: whether it is fixed, its sizes in pixels, its column count and
 * the height of each row.
 */
public abstract class LayoutConfig {
    public final boolean fixed;
    public final int[] sizes;

    public LayoutConfig(boolean fixed, int... sizes) {
        this.fixed = fixed;
        this.sizes = sizes;
    }

    public abstract int getColumnCount();

    public abstract int getRowHeight(int row);
}
