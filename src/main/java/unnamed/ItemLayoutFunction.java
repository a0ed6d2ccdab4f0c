/*
 * Three-argument callback that lays out a list's content. It adds the stored offsets to the given
 * size before constraining it, and passes the placement block to the measure scope.
 */
package unnamed;

public final class ItemLayoutFunction extends FunctionBase implements Callback3 {
    public final long constraints;
    public final int crossOffset;
    public final LazyMeasureScope measureScope;
    public final int startOffset;

    public ItemLayoutFunction(LazyMeasureScope lazyMeasureScope, long constraints, int startOffset, int crossOffset) {
        super(3);
        this.measureScope = lazyMeasureScope;
        this.constraints = constraints;
        this.startOffset = startOffset;
        this.crossOffset = crossOffset;
    }

    public final Placeable measureItem(int width, int height, Callback1 placementBlock) {
        // Width gains startOffset and height gains crossOffset, so 290 by 400 with offsets 20 and
        // 16 becomes 310 by 416 before the constrain calls.
        return this.measureScope.layout(ConstraintMath.constrainWidth(this.constraints, width + this.startOffset), ConstraintMath.constrainHeight(this.constraints, height + this.crossOffset), EmptyMaps.empty(), placementBlock);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return measureItem(((Number) obj).intValue(), ((Number) obj2).intValue(), (Callback1) obj3);
    }
}
