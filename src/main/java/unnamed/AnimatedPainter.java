/*
 * Draws a DelegatePainter built from a VGroup, adding optional right-to-left mirroring plus its
 * own alpha and color filter. Size, the mirroring flag and a redraw counter are kept in state
 * holders. applyAlpha and applyColorFilter only store their values, and onDraw passes them to the
 * delegate. The delegate's callback raises the counter, and onDraw records the counter it saw, so
 * repeated callbacks between two draws raise the counter only once.
 */
package unnamed;

public final class AnimatedPainter extends Painter {
    public static final int DEFAULT_COUNT = 8;

    /**
     * Starts as a Size built from the packed zero value. getSize and setSize convert between the
     * packed long and Size, and getIntrinsicSize reports the same value.
     */
    public final MutableState sizeState = ComposeStateKt.mutableStateOfDefault(Size.fromPacked(Size.Companion.getZero()), null, 2, null);
    /**
     * Starts false and is read by isRtl. onDraw mirrors only when this flag is true and the layout
     * direction is also right-to-left.
     */
    public final MutableState visibleState = ComposeStateKt.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
    public final DelegatePainter painter;
    /**
     * Incremented by the painter's callback to request another draw.
     */
    public final MutableIntState countState = StateFactory.mutableIntStateOf(0);
    public float alpha2 = 1f;  // opacity for drawing
    public ColorFilter pendingColorFilter;
    /**
     * Counter value seen by the last onDraw. It starts at -1 against a count of 0, so no callback
     * increments anything before the first draw. After that draw both are 0, and one callback
     * raises the count to 1. Further callbacks then see 0 against 1 and add nothing until the next
     * draw.
     */
    public int lastCount = -1;

    public AnimatedPainter(VGroup vGroup) {
        DelegatePainter p = new DelegatePainter(vGroup);
        p.setCallback(new CountIncrementer());
        painter = p;
    }

    public final boolean isRtl() {
        return (Boolean) visibleState.getValue();
    }

    public final long getSize() {
        return ((Size) sizeState.getValue()).packedValue();
    }

    public final int getCount() {
        return countState.getIntValue();
    }

    public final void setRtl(boolean z) {
        visibleState.setValue(z);
    }

    public final void setPainterColorFilter(ColorFilter colorFilter) {
        painter.setColorFilter(colorFilter);
    }

    public final void setCount(int i) {
        countState.setIntValue(i);
    }

    public final void setPainterName(String str) {
        painter.setName(str);
    }

    public final void setSize(long j) {
        sizeState.setValue(Size.fromPacked(j));
    }

    public final void setPainterSize(long j) {
        painter.setSize(j);
    }

    @Override
    public long getIntrinsicSize() {
        return getSize();
    }

    @Override
    public boolean applyAlpha(float f) {
        this.alpha2 = f;
        return true;
    }

    @Override
    public boolean applyColorFilter(ColorFilter colorFilter) {
        // A null filter here makes onDraw fall back to the delegate's default color filter.
        this.pendingColorFilter = colorFilter;
        return true;
    }

    @Override
    public void onDraw(DrawScope drawScope) {
        float f = alpha2;
        DelegatePainter delegatePainter = painter;
        ColorFilter pendingColorFilter = this.pendingColorFilter;
        if (pendingColorFilter == null) {
            pendingColorFilter = delegatePainter.getDefaultColorFilter();
        }
        // Mirroring needs both conditions; with the flag set in a left-to-right layout, the else
        // branch draws unmirrored.
        if (isRtl() && drawScope.getLayoutDirection() == LayoutDirection.Rtl) {
            long center = drawScope.getCenter();
            DrawContext drawContext = drawScope.getDrawContext();
            long size = drawContext.getSize();
            drawContext.getCanvas().save();
            try {
                // Scaling x by -1 around the center flips the drawing horizontally, so content at
                // the left edge lands at the right edge.
                drawContext.getTransform().scale(-1f, 1f, center);
                delegatePainter.draw(drawScope, f, pendingColorFilter);
            } finally {
                // Restoring in finally puts back the canvas state and the draw context size even
                // if the delegate throws, so later drawing in this scope is not mirrored.
                drawContext.getCanvas().restore();
                drawContext.setSize(size);
            }
        } else {
            delegatePainter.draw(drawScope, f, pendingColorFilter);
        }
        lastCount = getCount();
    }

    private class CountIncrementer extends FunctionBase implements Callback0 {
        CountIncrementer() {
            super(0);
        }

        // Only requests another draw once the previous request has been drawn.
        private void incrementIfSettled() {
            if (lastCount == getCount()) {
                setCount(getCount() + 1);
            }
        }

        @Override
        public Object invoke() {
            incrementIfSettled();
            return Unit.INSTANCE;
        }
    }
}
