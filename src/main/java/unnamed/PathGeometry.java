/*
 * Replays a list of path segments onto a PathBuilder, turning relative, smooth and arc commands
 * into the builder's move, line, quadratic and cubic calls. drawPath walks the list once and keeps
 * three things: the current point, the start of the current subpath, and the last control point,
 * which smooth segments reflect. Arc segments go through arcTo, which finds the ellipse center and
 * angles, and then through arcSegments, which emits the cubic curves.
 */
package unnamed;

import java.util.List;

public abstract class PathGeometry {
   public static final float[] EMPTY_FLOATS = new float[0];

   // Approximates an elliptical arc with one cubic Bezier per quarter turn (or less).
   public static final void arcSegments(PathBuilder builder, double centerX, double centerY, double radiusX, double radiusY, double startX, double startY, double theta, double startAngle, double sweep) {
      double four = 4;
      // Each segment spans at most π/4 radians. A sweep of π/2 gives ceil(2) = 2 segments of π/4
      // each, and a zero sweep gives 0 segments, so nothing is drawn.
      int segmentCount = (int) Math.ceil(Math.abs(sweep * four / 3.141592653589793));
      double cosTheta = Math.cos(theta);
      double sinTheta = Math.sin(theta);
      double cosStart = Math.cos(startAngle);
      double sinStart = Math.sin(startAngle);
      // Products for the rotated ellipse: the point at angle a is center + (rx·cosθ·cos a −
      // ry·sinθ·sin a, rx·sinθ·cos a + ry·cosθ·sin a), and its derivative is built from the
      // negated rx terms.
      double negRadiusX = -radiusX;
      double negRxCosTheta = negRadiusX * cosTheta;
      double rySinTheta = radiusY * sinTheta;
      double negRxSinTheta = negRadiusX * sinTheta;
      double ryCosTheta = radiusY * cosTheta;
      double anglePerSegment = sweep / segmentCount;
      // The tangent (derivative with respect to the angle) at the start angle, used for the first
      // control point.
      double derivY = sinStart * negRxSinTheta + cosStart * ryCosTheta;
      double derivX = negRxCosTheta * sinStart - rySinTheta * cosStart;
      int segment = 0;

      // Each pass emits one cubic from the current start to the point at startAngle +
      // anglePerSegment, then moves the start point, angle and tangent forward.
      while (segment < segmentCount) {
         double endAngle = startAngle + anglePerSegment;
         double sinEnd = Math.sin(endAngle);
         double cosEnd = Math.cos(endAngle);
         double endX = centerX + radiusX * cosTheta * cosEnd - rySinTheta * sinEnd;
         double endY = centerY + radiusX * sinTheta * cosEnd + ryCosTheta * sinEnd;
         double endDerivX = negRxCosTheta * sinEnd - rySinTheta * cosEnd;
         double endDerivY = sinEnd * negRxSinTheta + cosEnd * ryCosTheta;
         double delta = endAngle - startAngle;
         double tan = Math.tan(delta / 2);
         // Sets how far the control points lie along the tangents. For delta = π/4, tan(π/8)² ≈
         // 0.1716, so alpha ≈ 0.7071 × (√4.5147 − 1) / 3 ≈ 0.265.
         double alpha = Math.sin(delta) * (Math.sqrt(four + 3.0 * tan * tan) - 1) / 3;
         // Control points sit alpha tangents ahead of the start and alpha tangents behind the end;
         // values are narrowed to float only here.
         builder.cubicTo((float) (startX + derivX * alpha), (float) (startY + derivY * alpha), (float) (endX - alpha * endDerivX), (float) (endY - alpha * endDerivY), (float) endX, (float) endY);
         segment++;
         // The end becomes the next start, so consecutive cubics join. The first start is the
         // caller's point, not one recomputed from the angle.
         startX = endX;
         startAngle = endAngle;
         derivY = endDerivY;
         derivX = endDerivX;
         startY = endY;
      }
   }

   // Converts an endpoint-parameterized arc to center form and draws it.
   public static final void arcTo(PathBuilder builder, double x0, double y0, double x1, double y1, double radiusX, double radiusY, double rotationDegrees, boolean largeArc, boolean sweepFlag) {
      // Rotation arrives in degrees and is converted to radians; this radian value is the theta
      // passed to arcSegments.
      double rotation = rotationDegrees / 180 * 3.141592653589793;
      double cos = Math.cos(rotation);
      double sin = Math.sin(rotation);
      // Rotates both end points by −rotation and divides by the radii, so the ellipse becomes a
      // unit circle and the center math below works on a circle.
      double x0p = (x0 * cos + y0 * sin) / radiusX;
      double y0p = (-x0 * sin + y0 * cos) / radiusY;
      double x1p = (x1 * cos + y1 * sin) / radiusX;
      double y1p = (-x1 * sin + y1 * cos) / radiusY;
      double dx = x0p - x1p;
      double dy = y0p - y1p;
      double two = 2;
      double midX = (x0p + x1p) / two;
      double midY = (y0p + y1p) / two;
      double distanceSquared = dx * dx + dy * dy;
      // Coincident end points give no arc, so nothing is drawn.
      if (distanceSquared == 0.0) {
         return;
      }

      // For a unit circle with chord length d, the squared distance from the chord midpoint to the
      // center, divided by d², is (1 − d²/4)/d² = 1/d² − 1/4. It turns negative once d exceeds the
      // diameter 2.
      double discriminant = 1.0 / distanceSquared - 0.25;
      if (discriminant < 0.0) {
         // Radii too small to reach the end point: scale them up and retry.
         double scale = (float) (Math.sqrt(distanceSquared) / 1.99999);
         arcTo(builder, x0, y0, x1, y1, radiusX * scale, radiusY * scale, rotationDegrees, largeArc, sweepFlag);
         return;
      }

      double root = Math.sqrt(discriminant);
      // Multiplying the chord vector by the root and turning it a quarter turn (dx and dy swapped,
      // one negated) gives the offset from the midpoint to the center.
      double scaledDx = dx * root;
      double scaledDy = root * dy;
      double centerX;
      double centerY;
      // The two possible centers lie on opposite sides of the chord; equal flags pick one side and
      // differing flags the other.
      if (largeArc == sweepFlag) {
         centerX = midX - scaledDy;
         centerY = midY + scaledDx;
      } else {
         centerX = midX + scaledDy;
         centerY = midY - scaledDx;
      }

      double startAngle = Math.atan2(y0p - centerY, x0p - centerX);
      double sweep = Math.atan2(y1p - centerY, x1p - centerX) - startAngle;
      // A true sweepFlag needs a non-negative sweep. When the raw sweep's sign disagrees with the
      // flag, a full turn is added or removed; for example, −π/2 with sweepFlag true becomes 3π/2.
      if (sweepFlag != sweep >= 0.0) {
         if (sweep > 0.0) {
            sweep -= 6.283185307179586;
         } else {
            sweep += 6.283185307179586;
         }
      }

      // Undoes the normalization: scales the center by the radii and rotates it back by +rotation,
      // while the original x0, y0 remain the curve's start.
      double scaledCenterX = centerX * radiusX;
      double scaledCenterY = centerY * radiusY;
      arcSegments(builder, scaledCenterX * cos - scaledCenterY * sin, scaledCenterX * sin + scaledCenterY * cos, radiusX, radiusY, x0, y0, rotation, startAngle, sweep);
   }

   public static final PathBuilder drawPath(List segments, PathBuilder builder) {
      // The fill type is saved before reset and restored afterwards, so the builder keeps its fill
      // type when a path is replayed.
      int fillType = builder.getFillType();
      builder.reset();
      builder.setFillType(fillType);
      PathSegment previous;
      // previous starts as the first segment itself (Close for an empty list), so the smooth
      // checks on the first segment look at that segment. An empty list leaves the builder just
      // reset.
      if (segments.isEmpty()) {
         previous = PathSegment.Close.INSTANCE;
      } else {
         previous = (PathSegment) segments.get(0);
      }

      int size = segments.size();
      int index = 0;
      // ctrl holds the last control point in absolute coordinates for smooth segments to reflect;
      // subpathStart is where Close returns.
      float ctrlX = 0.0F;
      float ctrlY = 0.0F;
      float currentX = 0.0F;
      float currentY = 0.0F;
      float subpathStartX = 0.0F;
      float subpathStartY = 0.0F;

      while (index < size) {
         PathSegment segment = (PathSegment) segments.get(index);
         if (segment instanceof PathSegment.Close) {
            builder.close();
            // Close moves the pen back to the subpath start, and the control point follows, so a
            // later reflection starts there.
            ctrlX = subpathStartX;
            currentX = ctrlX;
            ctrlY = subpathStartY;
            currentY = ctrlY;
         } else if (segment instanceof PathSegment.MoveRel) {
            PathSegment.MoveRel moveRel = (PathSegment.MoveRel) segment;
            // A relative move adds to the current point, and the result becomes the new subpath
            // start.
            currentX += moveRel.getDx();
            currentY += moveRel.getDy();
            builder.relativeMoveTo(moveRel.getDx(), moveRel.getDy());
            subpathStartX = currentX;
            subpathStartY = currentY;
         } else if (segment instanceof PathSegment.MoveAbs) {
            PathSegment.MoveAbs moveAbs = (PathSegment.MoveAbs) segment;
            currentX = moveAbs.getX();
            currentY = moveAbs.getY();
            builder.moveTo(moveAbs.getX(), moveAbs.getY());
            subpathStartX = currentX;
            subpathStartY = currentY;
         } else if (segment instanceof PathSegment.LineRel) {
            PathSegment.LineRel lineRel = (PathSegment.LineRel) segment;
            builder.relativeLineTo(lineRel.getDx(), lineRel.getDy());
            currentX += lineRel.getDx();
            currentY += lineRel.getDy();
         } else if (segment instanceof PathSegment.LineAbs) {
            PathSegment.LineAbs lineAbs = (PathSegment.LineAbs) segment;
            builder.lineTo(lineAbs.getX(), lineAbs.getY());
            currentX = lineAbs.getX();
            currentY = lineAbs.getY();
         } else if (segment instanceof PathSegment.HorizontalRel) {
            PathSegment.HorizontalRel horizontalRel = (PathSegment.HorizontalRel) segment;
            builder.relativeLineTo(horizontalRel.getDx(), 0.0F);
            currentX += horizontalRel.getDx();
         } else if (segment instanceof PathSegment.HorizontalAbs) {
            PathSegment.HorizontalAbs horizontalAbs = (PathSegment.HorizontalAbs) segment;
            // Horizontal and vertical absolute lines reuse the unchanged coordinate of the current
            // point.
            builder.lineTo(horizontalAbs.getX(), currentY);
            currentX = horizontalAbs.getX();
         } else if (segment instanceof PathSegment.VerticalRel) {
            PathSegment.VerticalRel verticalRel = (PathSegment.VerticalRel) segment;
            builder.relativeLineTo(0.0F, verticalRel.getDy());
            currentY += verticalRel.getDy();
         } else if (segment instanceof PathSegment.VerticalAbs) {
            PathSegment.VerticalAbs verticalAbs = (PathSegment.VerticalAbs) segment;
            builder.lineTo(currentX, verticalAbs.getY());
            currentY = verticalAbs.getY();
         } else if (segment instanceof PathSegment.CubicRel) {
            PathSegment.CubicRel cubicRel = (PathSegment.CubicRel) segment;
            builder.relativeCubicTo(cubicRel.getDx1(), cubicRel.getDy1(), cubicRel.getDx2(), cubicRel.getDy2(), cubicRel.getDx3(), cubicRel.getDy3());
            // The control point is stored in absolute form before current moves, because relative
            // offsets count from the old current point. For example, current (10,10) with dx2 −2,
            // dy2 −4 gives ctrl (8,6).
            ctrlX = cubicRel.getDx2() + currentX;
            ctrlY = cubicRel.getDy2() + currentY;
            currentX += cubicRel.getDx3();
            currentY += cubicRel.getDy3();
         } else if (segment instanceof PathSegment.CubicAbs) {
            PathSegment.CubicAbs cubicAbs = (PathSegment.CubicAbs) segment;
            builder.cubicTo(cubicAbs.getX1(), cubicAbs.getY1(), cubicAbs.getX2(), cubicAbs.getY2(), cubicAbs.getX3(), cubicAbs.getY3());
            ctrlX = cubicAbs.getX2();
            ctrlY = cubicAbs.getY2();
            currentX = cubicAbs.getX3();
            currentY = cubicAbs.getY3();
         } else if (segment instanceof PathSegment.SmoothCubicRel) {
            // The first control point reflects the previous curve's last control point.
            float reflectedDy;
            float reflectedDx;
            // The reflection offset is current minus ctrl, relative to the current point: current
            // (10,10) and ctrl (8,6) give (2,4). After a segment that is not a curve the offset is
            // zero, so the first control point sits on the current point.
            if (previous.isCurve()) {
               reflectedDy = currentY - ctrlY;
               reflectedDx = currentX - ctrlX;
            } else {
               reflectedDx = 0.0F;
               reflectedDy = 0.0F;
            }

            PathSegment.SmoothCubicRel smoothCubicRel = (PathSegment.SmoothCubicRel) segment;
            builder.relativeCubicTo(reflectedDx, reflectedDy, smoothCubicRel.getDx1(), smoothCubicRel.getDy1(), smoothCubicRel.getDx2(), smoothCubicRel.getDy2());
            // The segment's first given point is its second control point, and it becomes ctrl.
            ctrlX = smoothCubicRel.getDx1() + currentX;
            ctrlY = smoothCubicRel.getDy1() + currentY;
            currentX += smoothCubicRel.getDx2();
            currentY += smoothCubicRel.getDy2();
         } else if (segment instanceof PathSegment.SmoothCubicAbs) {
            // currentX and currentY are reused to hold the reflected control point 2·current −
            // ctrl, for example (12,14) with the numbers above, before they are overwritten with
            // the end point. After a segment that is not a curve they stay at the current point.
            if (previous.isCurve()) {
               float two = 2;
               currentY = two * currentY - ctrlY;
               currentX = currentX * two - ctrlX;
            }

            PathSegment.SmoothCubicAbs smoothCubicAbs = (PathSegment.SmoothCubicAbs) segment;
            builder.cubicTo(currentX, currentY, smoothCubicAbs.getX1(), smoothCubicAbs.getY1(), smoothCubicAbs.getX2(), smoothCubicAbs.getY2());
            ctrlX = smoothCubicAbs.getX1();
            ctrlY = smoothCubicAbs.getY1();
            currentX = smoothCubicAbs.getX2();
            currentY = smoothCubicAbs.getY2();
         } else if (segment instanceof PathSegment.QuadRel) {
            PathSegment.QuadRel quadRel = (PathSegment.QuadRel) segment;
            builder.relativeQuadraticTo(quadRel.getDx1(), quadRel.getDy1(), quadRel.getDx2(), quadRel.getDy2());
            // ctrl becomes the absolute quadratic control point for any smooth quadratic that
            // follows.
            ctrlX = quadRel.getDx1() + currentX;
            ctrlY = quadRel.getDy1() + currentY;
            currentX += quadRel.getDx2();
            currentY += quadRel.getDy2();
         } else if (segment instanceof PathSegment.QuadAbs) {
            PathSegment.QuadAbs quadAbs = (PathSegment.QuadAbs) segment;
            builder.quadraticTo(quadAbs.getX1(), quadAbs.getY1(), quadAbs.getX2(), quadAbs.getY2());
            ctrlX = quadAbs.getX1();
            ctrlY = quadAbs.getY1();
            currentX = quadAbs.getX2();
            currentY = quadAbs.getY2();
         } else if (segment instanceof PathSegment.SmoothQuadRel) {
            float reflectedDx;
            float reflectedDy;
            // Smooth quadratics reflect only after a quadratic (isQuad), not after cubics.
            if (previous.isQuad()) {
               reflectedDx = currentX - ctrlX;
               reflectedDy = currentY - ctrlY;
            } else {
               reflectedDx = 0.0F;
               reflectedDy = 0.0F;
            }

            PathSegment.SmoothQuadRel smoothQuadRel = (PathSegment.SmoothQuadRel) segment;
            builder.relativeQuadraticTo(reflectedDx, reflectedDy, smoothQuadRel.getDx(), smoothQuadRel.getDy());
            // The reflected control point is stored, so a run of smooth quadratics keeps
            // reflecting the latest one.
            ctrlX = reflectedDx + currentX;
            ctrlY = reflectedDy + currentY;
            currentX += smoothQuadRel.getDx();
            currentY += smoothQuadRel.getDy();
         } else if (segment instanceof PathSegment.SmoothQuadAbs) {
            // Uses the same trick as the smooth cubic: current temporarily holds 2·current − ctrl.
            if (previous.isQuad()) {
               float two = 2;
               currentX = currentX * two - ctrlX;
               currentY = two * currentY - ctrlY;
            }

            PathSegment.SmoothQuadAbs smoothQuadAbs = (PathSegment.SmoothQuadAbs) segment;
            builder.quadraticTo(currentX, currentY, smoothQuadAbs.getX(), smoothQuadAbs.getY());
            float endX = smoothQuadAbs.getX();
            float endY = smoothQuadAbs.getY();
            // The reflected point held in currentX and currentY becomes ctrl before current moves
            // to the end.
            ctrlY = currentY;
            currentY = endY;
            ctrlX = currentX;
            currentX = endX;
         } else if (segment instanceof PathSegment.ArcRel) {
            PathSegment.ArcRel arcRel = (PathSegment.ArcRel) segment;
            // ctrl temporarily holds the absolute end point here; after the arc, ctrl and current
            // both equal that end.
            ctrlX = arcRel.getEndDx() + currentX;
            ctrlY = arcRel.getEndDy() + currentY;
            arcTo(builder, currentX, currentY, ctrlX, ctrlY, arcRel.getRadiusX(), arcRel.getRadiusY(), arcRel.getRotation(), arcRel.isLargeArc(), arcRel.isSweep());
            currentY = ctrlY;
            currentX = ctrlX;
         } else if (segment instanceof PathSegment.ArcAbs) {
            PathSegment.ArcAbs arcAbs = (PathSegment.ArcAbs) segment;
            arcTo(builder, currentX, currentY, arcAbs.getEndX(), arcAbs.getEndY(), arcAbs.getRadiusX(), arcAbs.getRadiusY(), arcAbs.getRotation(), arcAbs.isLargeArc(), arcAbs.isSweep());
            // Arcs leave ctrl at the end point, as the relative case does.
            currentX = arcAbs.getEndX();
            ctrlY = arcAbs.getEndY();
            currentY = ctrlY;
            ctrlX = currentX;
         }

         index++;
         // previous is updated after every segment, including a type matched by none of the
         // branches above, which draws nothing.
         previous = segment;
      }

      return builder;
   }
}
