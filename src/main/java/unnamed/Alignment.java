/*
 * Describes how content of a given size is placed inside available space, plus a holder of preset
 * two-axis alignments and one-axis biases. Every preset is an AlignmentImpl built from values in
 * -1, 0 and 1: the first argument follows START/CENTER/END in the name and the second follows
 * TOP/CENTER/BOTTOM. The two-axis align and the horizontal IntBias receive a layout direction,
 * while the vertical IntAlignment does not.
 */
package unnamed;

public interface Alignment {
   /**
    * Points at the singleton holder, so callers can reach the presets through the interface by way
    * of its getters.
    */
   AlignmentConstants CONSTANTS = AlignmentConstants.INSTANCE;

   /**
    * Size and space arrive as longs together with the layout direction; implementations such as
    * AlignmentImpl do the computation.
    */
   long align(long size, long space, LayoutDirection layoutDirection);

   public static final class AlignmentConstants {
      public static final AlignmentConstants INSTANCE = new AlignmentConstants();
      public static final Alignment TOP_START = new AlignmentImpl(-1.0F, -1.0F);
      public static final Alignment TOP_CENTER = new AlignmentImpl(0.0F, -1.0F);
      public static final Alignment TOP_END = new AlignmentImpl(1.0F, -1.0F);
      public static final Alignment CENTER_START = new AlignmentImpl(-1.0F, 0.0F);
      public static final Alignment CENTER = new AlignmentImpl(0.0F, 0.0F);
      public static final Alignment CENTER_END = new AlignmentImpl(1.0F, 0.0F);
      public static final Alignment BOTTOM_START = new AlignmentImpl(-1.0F, 1.0F);
      public static final Alignment BOTTOM_CENTER = new AlignmentImpl(0.0F, 1.0F);
      public static final Alignment BOTTOM_END = new AlignmentImpl(1.0F, 1.0F);
      /**
       * These six are assigned in the static block below rather than inline. The start, center and
       * end biases are direction-aware IntBias values, while top, center and bottom are
       * IntAlignment values.
       */
      public static final IntBias START_BIAS;
      public static final IntBias CENTER_HORIZONTAL_BIAS;
      public static final IntBias END_BIAS;
      public static final IntAlignment TOP_BIAS;
      public static final IntAlignment CENTER_VERTICAL_BIAS;
      public static final IntAlignment BOTTOM_BIAS;

      public final Alignment getTopStart() {
         return TOP_START;
      }

      public final Alignment getTopCenter() {
         return TOP_CENTER;
      }

      public final Alignment getTopEnd() {
         return TOP_END;
      }

      public final Alignment getCenterStart() {
         return CENTER_START;
      }

      public final Alignment getCenter() {
         return CENTER;
      }

      public final Alignment getCenterEnd() {
         return CENTER_END;
      }

      public final Alignment getBottomStart() {
         return BOTTOM_START;
      }

      public final Alignment getBottomCenter() {
         return BOTTOM_CENTER;
      }

      public final Alignment getBottomEnd() {
         return BOTTOM_END;
      }

      public final IntBias getStartBias() {
         return START_BIAS;
      }

      public final IntBias getCenterHorizontalBias() {
         return CENTER_HORIZONTAL_BIAS;
      }

      public final IntAlignment getTopBias() {
         return TOP_BIAS;
      }

      public final IntAlignment getCenterVerticalBias() {
         return CENTER_VERTICAL_BIAS;
      }

      static {
         // END_BIAS and BOTTOM_BIAS have no getters, so callers can reach them only through the
         // fields.
         START_BIAS = new AlignmentImpl.IntBiasImpl(-1.0F);
         CENTER_HORIZONTAL_BIAS = new AlignmentImpl.IntBiasImpl(0.0F);
         END_BIAS = new AlignmentImpl.IntBiasImpl(1.0F);
         TOP_BIAS = new AlignmentImpl.IntAlignmentImpl(-1.0F);
         CENTER_VERTICAL_BIAS = new AlignmentImpl.IntAlignmentImpl(0.0F);
         BOTTOM_BIAS = new AlignmentImpl.IntAlignmentImpl(1.0F);
      }
   }

   /**
    * Unlike IntBias, this takes no layout direction: top and bottom stay where they are.
    */
   public interface IntAlignment {
      int alignInt(int size, int space);
   }

   /**
    * Horizontal one-axis counterpart of IntAlignment; implementations get the layout direction
    * along with size and space.
    */
   public interface IntBias {
      int biasInt(int size, int space, LayoutDirection layoutDirection);
   }
}
