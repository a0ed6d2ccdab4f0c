/*
 * Creates a ComposeCanvas of the given size by handing the call straight to
 * CanvasBridge.createCanvas.
 */
package unnamed;

public abstract class CanvasFactory {
   public static final ComposeCanvas createCanvas(ComposeSize size) {
      return CanvasBridge.createCanvas(size);
   }
}
