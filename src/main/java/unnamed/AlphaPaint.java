/*
 * Keeps one android Paint whose RGB comes from a base color and whose alpha is interpolated
 * between a minimum and a maximum opacity, each clamped into 0..1. fromAttributes reads the color
 * and both bounds from the theme, falling back to resource defaults, then builds the instance. The
 * constructor calls setFraction(1), so a new paint starts at minAlpha.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;

public final class AlphaPaint {
   public int alpha;
   public float fraction;
   public final Paint paint;
   public final float minAlpha;
   public final float maxAlpha;

   public AlphaPaint(int baseColor, float min, float max) {
      // Clamping both bounds into 0..1 keeps the computed alpha inside the 0..255 range of
      // Paint.setAlpha.
      if (min > 1.0F) {
         min = 1.0F;
      }

      if (min < 0.0F) {
         min = 0.0F;
      }

      if (max > 1.0F) {
         max = 1.0F;
      }

      if (max < 0.0F) {
         max = 0.0F;
      }

      this.paint = new Paint();
      // Color.rgb drops the base color's own alpha channel, so opacity comes only from
      // setFraction.
      this.paint.setColor(Color.rgb(Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor)));
      this.minAlpha = min;
      this.maxAlpha = max;
      this.setFraction(1.0F);
   }

   public static AlphaPaint fromAttributes(Context context) {
      TypedArray attrs = context.obtainStyledAttributes(PaintStyleable.ATTRIBUTES);
      int baseColor = attrs.getColor(PaintStyleable.COLOR, context.getResources().getColor(PaintColors.BASE_COLOR));
      float minAlpha = attrs.getFraction(PaintStyleable.MIN_ALPHA, 1, 1, context.getResources().getFraction(PaintFractions.MIN_ALPHA, 1, 0));
      float maxAlpha = attrs.getFraction(PaintStyleable.MAX_ALPHA, 1, 1, context.getResources().getFraction(PaintFractions.MAX_ALPHA, 1, 1));
      attrs.recycle();
      return new AlphaPaint(baseColor, minAlpha, maxAlpha);
   }

   public Paint getPaint() {
      return this.paint;
   }

   public void setFraction(float fraction) {
      // Interpolates from maxAlpha at fraction 0 to minAlpha at fraction 1; e.g. min 0.2, max 1.0
      // and fraction 0.5 give 1.0 + (-0.8 * 0.5) = 0.6, so alpha is (int)(0.6 * 255) = 153.
      this.fraction = this.maxAlpha + (this.minAlpha - this.maxAlpha) * fraction;
      int alpha = (int) (this.fraction * 255.0F);
      this.alpha = alpha;
      this.paint.setAlpha(alpha);
   }
}
