/*
 * Runs the current drawBlock with the draw scope, and only then calls A1 on that scope.
 * setDrawBlock replaces the block in place.
 */
package unnamed;

public final class DrawBlockNode extends androidx.compose.ui.d.c implements cc2 {
    public pi3 drawBlock;

    public DrawBlockNode(pi3 drawBlock) {
        this.drawBlock = drawBlock;
    }

    public final void setDrawBlock(pi3 drawBlock) {
        this.drawBlock = drawBlock;
    }

    @Override
    public void x(ph1 drawScope) {
        this.drawBlock.j(drawScope);
        drawScope.A1();
    }
}
