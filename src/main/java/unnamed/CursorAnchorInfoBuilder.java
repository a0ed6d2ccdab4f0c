/*
 * Fills an Android CursorAnchorInfo for an input method from a text field's state and layout.
 * buildCursorAnchorInfo resets the reused builder, sets matrix and selection, then optionally adds
 * the insertion marker through setInsertionMarker, character bounds of the composing region
 * through appendCharacterBounds, and on newer platform levels editor and line bounds. Both helpers
 * test points against the visible rectangle with isWithinBounds to set visibility flags.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorAnchorInfoBuilder {
   public static final CursorAnchorInfo.Builder appendCharacterBounds(CursorAnchorInfo.Builder builder, int startOffset, int endOffset, IntTransform offsetMapping, TextLayoutResult layoutResult, Rect visibleRect) {
      int transformedStart = offsetMapping.invert(startOffset);
      int transformedEnd = offsetMapping.invert(endOffset);
      // Four floats per transformed offset, read as left, top, right, bottom; if the mapped end is
      // below the mapped start the size is negative and the allocation throws.
      float[] bounds = new float[(transformedEnd - transformedStart) * 4];
      layoutResult.getMultiParagraph().a(TextRanges.of(transformedStart, transformedEnd), bounds, 0);

      for (int offset = startOffset; offset < endOffset; ++offset) {
         int transformedOffset = offsetMapping.invert(offset);
         // Offsets are indexed relative to transformedStart: with transformedStart 10 and an
         // offset mapping to 12, index is 8 and bounds[8] to bounds[11] form the rectangle.
         int index = (transformedOffset - transformedStart) * 4;
         Rect charRect = new Rect(bounds[index], bounds[index + 1], bounds[index + 2], bounds[index + 3]);
         // 1: has visible region, 2: has invisible region, 4: right-to-left
         int flags = visibleRect.overlaps(charRect) ? 1 : 0;
         // Bit 2 is set when the top-left or bottom-right corner falls outside visibleRect, so a
         // partly visible character carries both 1 and 2.
         if (!isWithinBounds(visibleRect, charRect.getLeft(), charRect.getTop()) || !isWithinBounds(visibleRect, charRect.getRight(), charRect.getBottom())) {
            flags |= 2;
         }

         if (layoutResult.c(transformedOffset) == ResolvedTextDirection.Rtl) {
            flags |= 4;
         }

         builder.addCharacterBounds(offset, charRect.getLeft(), charRect.getTop(), charRect.getRight(), charRect.getBottom(), flags);
      }

      return builder;
   }

   public static final CursorAnchorInfo buildCursorAnchorInfo(CursorAnchorInfo.Builder builder, TextFieldValue value, IntTransform offsetMapping, TextLayoutResult layoutResult, Matrix matrix, Rect visibleRect, Rect editorBounds, boolean includeInsertionMarker, boolean includeCharacterBounds, boolean includeEditorBounds, boolean includeLineBounds) {
      // Reset first so values from a previous build on this reused builder do not carry into the
      // result.
      builder.reset();
      builder.setMatrix(matrix);
      int selectionStart = PackedTextRange.getMin(value.g());
      // Min and max of the packed range keep start no greater than end even for a reversed
      // selection; the insertion marker uses the min.
      builder.setSelectionRange(selectionStart, PackedTextRange.getMax(value.g()));
      if (includeInsertionMarker) {
         setInsertionMarker(builder, selectionStart, offsetMapping, layoutResult, visibleRect);
      }

      if (includeCharacterBounds) {
         PackedTextRange composition = value.f();
         int compositionStart;
         if (composition != null) {
            compositionStart = PackedTextRange.getMin(composition.getPackedValue());
         } else {
            compositionStart = -1;
         }

         composition = value.f();
         int compositionEnd;
         if (composition != null) {
            compositionEnd = PackedTextRange.getMax(composition.getPackedValue());
         } else {
            compositionEnd = -1;
         }

         // A missing composition yields -1 for both ends and an empty one has start equal to end;
         // either way no composing text or character bounds are added.
         if (compositionStart >= 0 && compositionStart < compositionEnd) {
            builder.setComposingText(compositionStart, value.h().subSequence(compositionStart, compositionEnd));
            appendCharacterBounds(builder, compositionStart, compositionEnd, offsetMapping, layoutResult, visibleRect);
         }
      }

      int sdkInt = Build.VERSION.SDK_INT;
      // Editor bounds need API 33 and visible line bounds API 34, so these flags have no effect on
      // older devices.
      if (sdkInt >= 33 && includeEditorBounds) {
         EditorBoundsHelper.setEditorBounds(builder, editorBounds);
      }

      if (sdkInt >= 34 && includeLineBounds) {
         LineBoundsHelper.addVisibleLineBounds(builder, layoutResult, visibleRect);
      }

      return builder.build();
   }

   /**
    * Edges count as inside: for a rectangle spanning x 0 to 100, x equal to 100 passes.
    */
   public static final boolean isWithinBounds(Rect rect, float x, float y) {
      float left = rect.getLeft();
      if (x <= rect.getRight() && left <= x) {
         float top = rect.getTop();
         if (y <= rect.getBottom() && top <= y) {
            return true;
         }
      }

      return false;
   }

   public static final CursorAnchorInfo.Builder setInsertionMarker(CursorAnchorInfo.Builder builder, int selectionStart, IntTransform offsetMapping, TextLayoutResult layoutResult, Rect visibleRect) {
      // A negative selection start leaves the builder without an insertion marker.
      if (selectionStart < 0) {
         return builder;
      } else {
         int transformedOffset = offsetMapping.invert(selectionStart);
         Rect cursorRect = layoutResult.e(transformedOffset);
         // The horizontal position is clamped to the layout width, so a left edge of -3 becomes 0.
         float x = FloatRanges.coerceIn(cursorRect.getLeft(), 0.0F, (float) IntSizes.getWidth(layoutResult.B()));
         boolean topVisible = isWithinBounds(visibleRect, x, cursorRect.getTop());
         boolean bottomVisible = isWithinBounds(visibleRect, x, cursorRect.getBottom());
         boolean rtl = layoutResult.c(transformedOffset) == ResolvedTextDirection.Rtl;

         int flags = 0;
         // 1 marks that at least one end is visible, 2 that at least one is not; both are set when
         // only one end is inside.
         if (topVisible || bottomVisible) {
            flags = 1;
         }

         if (!topVisible || !bottomVisible) {
            flags |= 2;
         }

         if (rtl) {
            flags |= 4;
         }

         builder.setInsertionMarkerLocation(x, cursorRect.getTop(), cursorRect.getBottom(), cursorRect.getBottom(), flags);
         return builder;
      }
   }
}
