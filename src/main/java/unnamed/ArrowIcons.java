/*
 * Builds the rounded, auto-mirrored keyboard-arrow-right vector icon the first time it is asked
 * for, and returns that same cached instance on later calls. The builder gets a 24 by 24 size and
 * viewport. A single path is filled with the default color and the SrcIn blend mode, and the
 * finished icon is stored in the static field before it is returned.
 */
package unnamed;

public abstract class ArrowIcons {
   public static oc4 keyboardArrowRight;

   public static final oc4 getKeyboardArrowRight(
      IconTheme iconTheme) {
      oc4 cached = keyboardArrowRight;
      // A null field means the icon has not been built yet. Any non-null value is returned without
      // rebuilding.
      if (cached != null) {
         bl4.c(cached);
         return cached;
      } else {
         oc4.a_2 builder = new oc4.a_2(
            "AutoMirrored.Rounded.KeyboardArrowRight",
            db2.h(24.0F),
            db2.h(24.0F),
            24.0F,
            24.0F,
            0L,
            0,
            true,
            96,
            null
         );
         int blendMode = BlendModes.getSrcIn();
         ft8 fill = new ft8(ColorHolder.Companion.getDefault(), null);
         int strokeCap = StrokeCaps.Companion.getButt();
         int strokeJoin = StrokeJoins.Companion.getMiter();
         br6 path = new br6();
         // The path coordinates lie in the 24 by 24 viewport given to the builder above.
         path.g(9.29F, 15.88F);
         path.e(13.17F, 12.0F);
         path.e(9.29F, 8.12F);
         path.b(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
         path.b(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
         path.f(4.59F, 4.59F);
         path.b(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
         path.e(10.7F, 17.3F);
         path.b(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
         path.b(-0.38F, -0.39F, -0.39F, -1.03F, 0.0F, -1.42F);
         path.a();
         oc4 icon = oc4.a_2.d(
               builder,
               path.c(),
               blendMode,
               "",
               fill,
               1.0F,
               null,
               1.0F,
               1.0F,
               strokeCap,
               strokeJoin,
               1.0F,
               0.0F,
               0.0F,
               0.0F,
               14336,
               null
            )
            .f();
         // Stored before returning so the next call takes the cached branch.
         keyboardArrowRight = icon;
         bl4.c(icon);
         return icon;
      }
   }
}
