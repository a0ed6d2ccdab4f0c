/*
 * Item measurer for a lazy list that stores layout settings once per measure pass. For each item
 * the base class measures, it wraps the placeables in a MeasuredItem carrying orientation,
 * alignments, layout direction, padding, spacing and content offset.
 */
package unnamed;

import java.util.List;

public final class MeasuredItemCreator extends MeasuredItemBase {
    public final int afterContentPadding;
    public final int beforeContentPadding;
    public final long contentOffset;
    public final Alignment.Horizontal horizontalAlignment;
    public final boolean isVertical;
    public final int itemCount;
    public final LazyMeasureScope measureScope;
    public final boolean reverseLayout;
    public final int spacing;
    public final Alignment.Vertical verticalAlignment;

    /**
     * isVertical and the measure scope go both to the base class and to fields here.
     */
    public MeasuredItemCreator(long childConstraints, boolean isVertical, LazyMeasureState itemProvider, LazyMeasureScope lazyMeasureScope, int itemCount, int spacing, Alignment.Horizontal horizontalAlignment, Alignment.Vertical verticalAlignment, boolean reverseLayout, int beforeContentPadding, int afterContentPadding, long contentOffset) {
        super(childConstraints, isVertical, itemProvider, lazyMeasureScope, null);
        this.isVertical = isVertical;
        this.measureScope = lazyMeasureScope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.reverseLayout = reverseLayout;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.contentOffset = contentOffset;
    }

    @Override
    public MeasuredItem createMeasuredItem(int index, Object key, Object contentType, List placeables) {
        // Spacing follows every item but the last: with itemCount 5, index 4 gets 0 and indexes 0
        // to 3 get the stored spacing. Layout direction is read from the measure scope at each
        // call rather than stored.
        return new MeasuredItem(index, placeables, this.isVertical, this.horizontalAlignment, this.verticalAlignment, this.measureScope.getLayoutDirection(), this.reverseLayout, this.beforeContentPadding, this.afterContentPadding, index == this.itemCount + (-1) ? 0 : this.spacing, this.contentOffset, key, contentType, null);
    }
}
