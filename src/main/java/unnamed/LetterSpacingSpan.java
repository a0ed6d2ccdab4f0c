package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float spacing;

    public LetterSpacingSpan(float spacing) {
        this.spacing = spacing;
    }

    /**
     * Converts absolute spacing to em units: spacing 2 at text size 20 and scale 1 gives 0.1. A
     * zero size leaves the paint unchanged.
     */
    public final void applySpacing(TextPaint textPaint) {
        float f = textPaint.getTextSize() * textPaint.getTextScaleX();
        if (f != 0.0f) {
            textPaint.setLetterSpacing(spacing / f);
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        applySpacing(textPaint);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        applySpacing(textPaint);
    }
}
