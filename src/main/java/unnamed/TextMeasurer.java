/*
 * Measures text for layout and caches each result in its fields. getMetrics asks
 * BoringLayoutCompat for boring-layout metrics once. getWidth builds on those metrics and falls
 * back to Layout.getDesiredWidth, while getDesiredWidth goes straight to TextWidthUtils. NaN marks
 * a width that has not been computed yet.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

/**
 * Measures text using either [android.text.BoringLayout] or computing desired width
 * @param text the CharSequence to measure
 * @param paint the TextPaint to measure with
 * @param textDirection the text direction heuristic
 */
public final class TextMeasurer {
    
    public final CharSequence text;
    public final TextPaint paint;
    public final int textDirection;
    public BoringLayout.Metrics metrics;
    /**
     * A separate flag is needed because a null metrics result is a valid cached answer, so null
     * cannot mean "not computed".
     */
    public boolean metricsComputed;
    public float width;
    public float desiredWidth;

    public TextMeasurer(CharSequence text, TextPaint paint, int textDirection) {
        this.text = text;
        this.paint = paint;
        this.textDirection = textDirection;
        this.width = Float.NaN;
        this.desiredWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getMetrics() {
        if (!metricsComputed) {
            TextDirectionHeuristic heuristic = TextLayoutUtils.toTextDirectionHeuristic(textDirection);
            metrics = BoringLayoutCompat.INSTANCE.measureBoring(text, paint, heuristic);
            metricsComputed = true;
        }
        return metrics;
    }

    public final float getWidth() {
        if (!Float.isNaN(this.width)) {
            return this.width;
        } else {
            float measuredWidth;
            BoringLayout.Metrics metrics = this.getMetrics();
            if (metrics != null) {
                int compatMeasuredWidth = metrics.width;
                measuredWidth = compatMeasuredWidth;
            } else {
                measuredWidth = -1;
            }

            // With no boring metrics, or a negative metric width, the width comes from
            // Layout.getDesiredWidth rounded up; 12.3 becomes 13.
            if (measuredWidth < 0.0F) {
                measuredWidth = (float) Math.ceil((float) Layout.getDesiredWidth(text, 0, text.length(), paint));
            }

            // TextWidthUtils may ask for half a pixel more; 13 becomes 13.5.
            if (TextWidthUtils.shouldIncreaseWidth(measuredWidth, text, paint)) {
                measuredWidth += 0.5F;
            }

            this.width = measuredWidth;
            return this.width;
        }
    }

    public final float getDesiredWidth() {
        if (!Float.isNaN(this.desiredWidth)) {
            return this.desiredWidth;
        } else {
            float desiredWidth = TextWidthUtils.computeDesiredWidth(text, paint);
            this.desiredWidth = desiredWidth;
            return this.desiredWidth;
        }
    }
}
