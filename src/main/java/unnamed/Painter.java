/*
 * Base for drawable content that renders into a DrawScope at a requested size. draw applies alpha,
 * color filter and layout direction through the setters, confines drawing to the requested size
 * and calls the subclass's onDraw, inside an offscreen layer when usingLayer is set. Each setter
 * first offers the change to the subclass through applyAlpha, applyColorFilter or
 * applyLayoutDirection; if that returns false, alpha and color filter go onto a lazily created
 * layer paint instead, and the last such unhandled call decides usingLayer.
 */
package unnamed;

/**
 * A [Painter] is a horizontally and vertically bounded object that can be drawn. It will draw itself given a [Size].
 */
public abstract class Painter {
   public float alpha = 1.0f;
   public ColorFilter colorFilter;
   public PaintStyle layerPaint;
   public boolean usingLayer;
   public LayoutDirection layoutDirection;
   /**
    * Function1 that forwards a DrawScope to onDraw, built once per instance.
    */
   public final Function1 drawCallback;

   public Painter() {
      this.layoutDirection = LayoutDirection.Ltr;
      final class DrawLambda extends Lambda implements Function1 {
         public DrawLambda() {
            super(1);
         }

         public final void invokeDraw(DrawScope scope) {
            Painter.this.onDraw(scope);
         }

         @Override
         public Object invoke(Object obj) {
            this.invokeDraw((DrawScope) obj);
            return Unit.INSTANCE;
         }
      }
      this.drawCallback = new DrawLambda();
   }

   /**
    * Creates the layer paint on first use and reuses it afterwards.
    */
   public final PaintStyle ensureLayerPaint() {
      PaintStyle paint = this.layerPaint;
      if (paint == null) {
         paint = PaintFactory.create();
         this.layerPaint = paint;
      }

      return paint;
   }

   public final void setAlpha(float alpha) {
      if (this.alpha != alpha) {
         if (!this.applyAlpha(alpha)) {
            // Alpha 1 needs no layer: an existing paint is set back to 1 and layering is switched
            // off.
            if (alpha == 1.0F) {
               PaintStyle paint = this.layerPaint;
               if (paint != null) {
                  paint.setAlpha(alpha);
               }

               this.usingLayer = false;
            } else {
               this.ensureLayerPaint().setAlpha(alpha);
               this.usingLayer = true;
            }
         }

         // Stored even when the subclass handled it, so the equality check skips repeated values.
         this.alpha = alpha;
      }

   }

   public final void setColorFilter(ColorFilter colorFilter) {
      if (!Intrinsics.areEqual(this.colorFilter, colorFilter)) {
         if (!this.applyColorFilter(colorFilter)) {
            if (colorFilter == null) {
               PaintStyle paint = this.layerPaint;
               if (paint != null) {
                  paint.setColorFilter(null);
               }

               this.usingLayer = false;
            } else {
               this.ensureLayerPaint().setColorFilter(colorFilter);
               this.usingLayer = true;
            }
         }

         this.colorFilter = colorFilter;
      }

   }

   public final void setLayoutDirection(LayoutDirection layoutDirection) {
      if (this.layoutDirection != layoutDirection) {
         this.applyLayoutDirection(layoutDirection);
         this.layoutDirection = layoutDirection;
      }

   }

   public abstract boolean applyAlpha(float alpha);

   public abstract boolean applyColorFilter(ColorFilter colorFilter);

   public boolean applyLayoutDirection(LayoutDirection layoutDirection) {
      return false;
   }

   public final void draw(DrawScope scope, long size, float alpha, ColorFilter colorFilter) {
      this.setAlpha(alpha);
      this.setColorFilter(colorFilter);
      this.setLayoutDirection(scope.getLayoutDirection());
      // Difference between the scope's size and the requested size; with a scope of 100 by 80 and
      // a size of 60 by 50, right and bottom are inset by 40 and 30 while the top-left corner
      // stays fixed.
      float widthDelta = PackedSize.getWidth(scope.d()) - PackedSize.getWidth(size);
      float heightDelta = PackedSize.getHeight(scope.d()) - PackedSize.getHeight(size);
      scope.getDrawContext().getTransform().inset(0.0F, 0.0F, widthDelta, heightDelta);
      try {
         // Zero or negative alpha, width or height skips onDraw entirely, though the setters above
         // have already run.
         if (alpha > 0.0F && PackedSize.getWidth(size) > 0.0F && PackedSize.getHeight(size) > 0.0F) {
            if (this.usingLayer) {
               Rect layerBounds = RectFactory.fromOffsetAndSize(Offset.Companion.c(), SizeFactory.create(PackedSize.getWidth(size), PackedSize.getHeight(size)));
               ComposeCanvas canvas = scope.getDrawContext().getCanvas();
               PaintStyle paint = this.ensureLayerPaint();
               try {
                  // Layer bounds span the requested size; restore in finally balances saveLayer
                  // even if onDraw throws.
                  canvas.saveLayer(layerBounds, paint);
                  this.onDraw(scope);
               } finally {
                  canvas.restore();
               }
            } else {
               this.onDraw(scope);
            }
         }
      } finally {
         // Negated deltas undo the inset in finally, so the scope's transform is restored on every
         // exit path.
         scope.getDrawContext().getTransform().inset(-0.0F, -0.0F, -widthDelta, -heightDelta);
      }

   }

   public abstract long getIntrinsicSize();

   public abstract void onDraw(DrawScope scope);
}
