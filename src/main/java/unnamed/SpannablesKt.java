/*
 * Walks a list of annotated ranges in order, verifies each range's item and clears the InlineSpan
 * objects found between that range's start and end in the spannable.
 */
package unnamed;

import android.text.Spannable;

import java.util.List;

public abstract class SpannablesKt {
    public static final void applySpans(Spannable spannable, List list, DensityConverter densityConverter) {
        int size = list.size();
        for (int i = 0; i < size; i += 1) {
            // Each element is cast to AnnotatedText.Range, so the list must hold only those.
            AnnotatedText.Range entry = (AnnotatedText.Range) list.get(i);
            PlaceholderItems.verify(entry.getItem());
            removeSpans(spannable, (Placeholder) null, entry.getStart(), entry.getEnd(), densityConverter);
        }
    }

    public static final void removeSpans(Spannable spannable, Placeholder placeholder, int start, int end, DensityConverter densityConverter) {
        // getSpans returns spans overlapping start to end, so a span only partly inside the range
        // is removed too.
        for (Object obj : spannable.getSpans(start, end, InlineSpan.class)) {
            spannable.removeSpan((InlineSpan) obj);
        }
        throw null;
    }
}
