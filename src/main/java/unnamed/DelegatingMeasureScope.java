/*
 * Measure scope forwarding every density, unit-conversion and plain layout call to a wrapped
 * LayoutScope, while reporting it is never looking ahead. It builds its own LayoutResult only for
 * layouts with rulers, keeping itself as owner so that placing children reaches the delegate's
 * placement scope. The parent passed at construction and to attach is ignored.
 */
package unnamed;

import java.util.Map;

/*
 * A measure scope delegating to another layout scope.
 */
public final class DelegatingMeasureScope implements MeasuringScope, SizedScope {
    public final LayoutScope delegate;

    /**
     * parent is accepted but not stored; getNullOwner always returns null.
     */
    public DelegatingMeasureScope(LayoutScope measureScope, LayoutOwner parent) {
        this.delegate = measureScope;
    }

    public final LayoutOwner getNullOwner() {
        return null;
    }

    public final void attach(LayoutOwner parent) {
    }

    @Override
    public float getFontScale() {
        return delegate.getFontScale();
    }

    @Override
    public boolean isLookingAhead() {
        return false;
    }

    @Override
    public float dpToPx(float value) {
        return delegate.dpToPx(value);
    }

    @Override
    public long dpToSp(float value) {
        return delegate.dpToSp(value);
    }

    @Override
    public long dpSizeToSize(long size) {
        return delegate.dpSizeToSize(size);
    }

    @Override
    public float spToPx(long value) {
        return delegate.spToPx(value);
    }

    @Override
    public LayoutOutput layoutWithRulers(int width, int height, Map alignmentLines, Callback1 rulers, Callback1 placementBlock) {
        // Each dimension must fit in 24 bits: clearing the low 24 bits must leave zero, which also
        // rejects negatives. E.g. 16777216 (0x1000000) and -1 fail, 16777215 passes.
        if (!(((width & ~0xffffff) == 0) && ((height & ~0xffffff) == 0))) {
            ContentBlocking.illegalArgument("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new LayoutResult(width, height, alignmentLines, rulers, placementBlock, this);
    }

    @Override
    public int roundToPx(float value) {
        return delegate.roundToPx(value);
    }

    @Override
    public float getDensity() {
        return delegate.getDensity();
    }

    @Override
    public Direction getLayoutDirection() {
        return delegate.getLayoutDirection();
    }

    public final LayoutScope getDelegate() {
        return this.delegate;
    }

    @Override
    public LayoutOutput layout(int width, int height, Map alignmentLines, Callback1 placementBlock) {
        // Unlike layoutWithRulers, this goes straight to the delegate: no range check here and no
        // LayoutResult owned by this scope.
        return delegate.layout(width, height, alignmentLines, placementBlock);
    }

    @Override
    public long pxToSp(float value) {
        return delegate.pxToSp(value);
    }

    @Override
    public float spToDp(long value) {
        return delegate.spToDp(value);
    }

    @Override
    public float intPxToDp(int value) {
        return delegate.intPxToDp(value);
    }

    @Override
    public float pxToDp(float value) {
        return delegate.pxToDp(value);
    }

    @Override
    public long intPxToSp(int value) {
        return delegate.intPxToSp(value);
    }

    @Override
    public long sizeToDpSize(long size) {
        return delegate.sizeToDpSize(size);
    }

    public long getIntrinsicSize() {
        LayoutNodeRef layoutNode = delegate.getLayoutNode();
        // The delegate's layout node is checked non-null before use; the width and height of its
        // measure result are then packed into one long by SizePacking.
        Intrinsics.checkNotNull(layoutNode);
        LayoutOutput measureResult = layoutNode.getMeasureResult();
        return SizePacking.pack(measureResult.getWidth(), measureResult.getHeight());
    }
}
