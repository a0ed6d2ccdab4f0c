/*
 * Builds and caches a vector painter inside a Compose composition. rememberVectorPainter reads the
 * current density and keys a remembered value on density plus the image's generation id. On a miss
 * it copies the image's node tree into a fresh VGroup with copyGroupTree and wraps that in an
 * AnimatedPainter through createPainter. createPainter turns the dp default size into pixels,
 * resolves the viewport size against it, and applies name, tint and auto-mirror through
 * applyPainterProps.
 */
package unnamed;

public abstract class VectorPainterUtils {
   public static final AnimatedPainter applyPainterProps(AnimatedPainter painter, long size, long painterSize, String name, TintFilter colorFilter, boolean rtl) {
      painter.setSize(size);
      painter.setRtl(rtl);
      painter.setPainterColorFilter(colorFilter);
      painter.setPainterSize(painterSize);
      painter.setPainterName(name);
      return painter;
   }

   public static final TintFilter colorFromLong(long color, int blendMode) {
      // When color equals 16 no filter is made and null is returned; any other value becomes a
      // filter with the given blend mode.
      if (color != 16) {
         return TintFilter.Companion.create(color, blendMode);
      }
      return null;
   }

   /**
    * Walks the direct children of source in order and inserts a copy of each into vGroup at the
    * same index, recursing into nested groups. Nodes that are neither paths nor groups are not
    * copied.
    */
   public static final VGroup copyGroupTree(VGroup vGroup, VectorGroupNode source) {
      int childCount = source.getSize();
      for (int i = 0; i < childCount; i++) {
         VectorTreeNode vectorNode = source.get(i);
         if (vectorNode instanceof VectorPathNode) {
            PathElement path = new PathElement();
            VectorPathNode pathNode = (VectorPathNode) vectorNode;
            path.setPathData(pathNode.getPathData());
            path.setPathFillType(pathNode.getPathFillType());
            path.setName(pathNode.getName());
            path.setFill(pathNode.getFill());
            path.setFillAlpha(pathNode.getFillAlpha());
            path.setStroke(pathNode.getStroke());
            path.setStrokeAlpha(pathNode.getStrokeAlpha());
            path.setStrokeLineWidth(pathNode.getStrokeLineWidth());
            path.setStrokeLineCap(pathNode.getStrokeLineCap());
            path.setStrokeLineJoin(pathNode.getStrokeLineJoin());
            path.setStrokeMiter(pathNode.getStrokeMiter());
            path.setTrimPathStart(pathNode.getTrimPathStart());
            path.setTrimPathEnd(pathNode.getTrimPathEnd());
            path.setTrimPathOffset(pathNode.getTrimPathOffset());
            vGroup.insertChild(i, path);
        } else if (vectorNode instanceof VectorGroupNode) {
            // Transform fields and paths are set before recursing, so the child group is fully
            // populated by the time it is inserted.
            VGroup vGroup2 = new VGroup();
            VectorGroupNode groupNode = (VectorGroupNode) vectorNode;
            vGroup2.setName(groupNode.getName());
            vGroup2.setRotation(groupNode.getRotation());
            vGroup2.setScaleX(groupNode.getScaleX());
            vGroup2.setScaleY(groupNode.getScaleY());
            vGroup2.setTranslateX(groupNode.getTranslateX());
            vGroup2.setTranslateY(groupNode.getTranslateY());
            vGroup2.setPivotX(groupNode.getPivotX());
            vGroup2.setPivotY(groupNode.getPivotY());
            vGroup2.setPaths(groupNode.getPaths());
            copyGroupTree(vGroup2, groupNode);
            vGroup.insertChild(i, vGroup2);
        }
    }


      return vGroup;
   }

   public static final AnimatedPainter createPainter(DensityConverter density, VectorImage vector, VGroup vGroup) {
      // The default width and height are in dp; dpToSize turns them into one packed pixel size.
      long size = dpToSize(density, vector.getDefaultWidth(), vector.getDefaultHeight());
      long painterSize = resolveSize(size, vector.getViewportWidth(), vector.getViewportHeight());
      return applyPainterProps(new AnimatedPainter(vGroup), size, painterSize, vector.getName(), colorFromLong(vector.getTintColor(), vector.getTintBlendMode()), vector.getAutoMirror());
   }

   public static final long dpToSize(DensityConverter density, float width, float height) {
      // Both dimensions are converted with the same density, then packed into a single long.
      return SizeUtils.packSize(density.dpToPx(width), density.dpToPx(height));
   }

   public static final long resolveSize(long size, float width, float height) {
      // A NaN viewport dimension falls back to the matching dimension of size; a NaN viewport
      // width with height 24 and a 48x48 size packs to 48x24.
      return SizeUtils.packSize(Float.isNaN(width) ? PackedSize.getWidth(size) : width, Float.isNaN(height) ? PackedSize.getHeight(size) : height);
   }

   public static final AnimatedPainter rememberVectorPainter(VectorImage vector, Composer composer, int changed) {
      // Tracing runs only while a trace is in progress, and each start here is paired with the
      // traceEventEnd below.
      if (ComposeTrace.isTraceInProgress()) {
         ComposeTrace.traceEventStart(1413834416, changed, -1, "androidx.compose.ui.graphics.vector.rememberVectorPainter (VectorPainter.kt:171)");
      }
      DensityConverter density = (DensityConverter) composer.consume(CompositionLocalsKt2.getDensityLocal());
      float genId = vector.getGenId();
      boolean invalid = false;
      // the remember key packs the generation id and the density into one long
      long genIdBits = Float.floatToRawIntBits(genId);
      // Density bits sit in the low 32 bits and genId bits in the high 32. The mask stops a
      // sign-extended density value from overwriting the genId half. changed() reports whether
      // this key differs from the one in the last composition.
      if (composer.changed(Float.floatToRawIntBits(density.getDensity()) & 4294967295L | (genIdBits << 32))) {
         invalid = true;
      }
      Object remembered = composer.rememberedValue();
      // Rebuilds when the key changed or nothing has been remembered yet (the composer's Empty
      // sentinel). Otherwise the stored painter is reused as is, even if other properties of
      // vector differ.
      if (invalid || remembered == Composer.Companion.getEmpty()) {
         VGroup vGroup = new VGroup();
         copyGroupTree(vGroup, vector.getRoot());
         Unit unit = Unit.INSTANCE;
         AnimatedPainter animatedPainter = createPainter(density, vector, vGroup);
         composer.updateRememberedValue(animatedPainter);
         remembered = animatedPainter;
      }
      // The cast holds because only AnimatedPainter instances are stored in this slot.
      AnimatedPainter painter = (AnimatedPainter) remembered;
      if (ComposeTrace.isTraceInProgress()) {
         ComposeTrace.traceEventEnd();
      }
      return painter;
   }
}
