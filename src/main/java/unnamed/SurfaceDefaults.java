/*
 * Singleton holder of default surface colors and shapes, plus helpers that fill in omitted color
 * arguments and return the default shape.
 */
package unnamed;

public final class SurfaceDefaults {
  public static final int ZERO_VALUE = 0;
  public static final SurfaceDefaults INSTANCE = new SurfaceDefaults();
  public static final ColorSet defaultColors;
  public static final ShapeSet defaultShapes;

  static {
    // Both defaults are read once, when the class initializes, from their companions'
    // getDefault().
    defaultColors = ColorSet.Companion.getDefault();
    defaultShapes = ShapeSet.Companion.getDefault();
  }

  public final SurfaceColors colors(long containerColor, long contentColor, Composer $composer, int $changed, int $default) {
    // Bits of $default mark omitted arguments: bit 1 takes the container color from the theme's
    // surface, bit 2 derives content from the container color, so container is settled first. E.g.
    // $default 3 defaults both; 2 keeps the given container and derives content from it.
    if (($default & 1) != 0) {
      containerColor = Theme.INSTANCE.colorScheme($composer, 6).getSurface();
    }
    if (($default & 2) != 0) {
      contentColor = ContentColors.contentColorFor(containerColor, $composer, $changed & 14);
    }
    // Trace start and end are only emitted while tracing is in progress.
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-642120114, $changed, -1, "androidx.tv.material3.SurfaceDefaults.colors (SurfaceDefaults.kt:49)");
    }
    SurfaceColors surfaceColors = new SurfaceColors(containerColor, contentColor, null);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    return surfaceColors;
  }

  public final ColorSet getColors() {
    return defaultColors;
  }

  public final ShapeSet getShapes() {
    return defaultShapes;
  }

  public final ShapeSpec getShape(Composer $composer, int $changed) {
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(748174471, $changed, -1, "androidx.tv.material3.SurfaceDefaults.<get-shape> (SurfaceDefaults.kt:35)");
    }
    ShapeSpec shape = DefaultShapes.get();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    return shape;
  }
}
