/*
 * Immutable measure result holding a size, alignment lines, a rulers callback and a placement
 * block, created by DelegatingMeasureScope for layouts with rulers.
 */
package unnamed;

import java.util.Map;

/*
 * The layout result returned by the DelegatingMeasureScope.
 */
public final class LayoutResult implements LayoutOutput {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Callback1 rulers;
    public final Callback1 placementBlock;
    public final DelegatingMeasureScope owner;

    public LayoutResult(int width, int height, Map map, Callback1 rulersBlock, Callback1 placementBlock, DelegatingMeasureScope measureScope) {
        this.placementBlock = placementBlock;
        this.owner = measureScope;
        this.width = width;
        this.height = height;
        this.alignmentLines = map;
        this.rulers = rulersBlock;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public void placeChildren() {
        // Runs the stored block against the owner's delegate's placement scope, fetched at call
        // time rather than at construction.
        this.placementBlock.invoke(this.owner.getDelegate().getPlacementScope());
    }

    @Override
    public Callback1 getRulers() {
        return this.rulers;
    }
}
