/*
 * Compose layout modifier node that limits a child's size to optional dp bounds.
 * resolveConstraints turns the four bounds into pixel constraints for the current density. The
 * layout method b then either combines these with the incoming constraints, when enforceIncoming
 * is set, or lets each given bound replace the incoming one, and it measures the child once with
 * the result. The four intrinsic-size methods answer from the resolved constraints when those fix
 * the size, and otherwise fit the child's own intrinsic answer into them.
 */
package unnamed;

public final class SizeModifier extends androidx.compose.ui.d.c implements lv4 {
   public float minWidth;
   public float minHeight;
   public float maxWidth;
   public float maxHeight;
   public boolean enforceIncoming;
   public SizeModifier(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
      super();
      this.minWidth = minWidth;
      this.minHeight = minHeight;
      this.maxWidth = maxWidth;
      this.maxHeight = maxHeight;
      this.enforceIncoming = enforceIncoming;
   }

   // Converts the dp bounds to pixel constraints; unspecified bounds stay open.
   public final long resolveConstraints(c42 density) {
      int maxWidthPx = !db2.l(this.maxWidth, db2.Y.b()) ? rl7.d(density.f1(this.maxWidth), 0) : Integer.MAX_VALUE;
      int maxHeightPx = !db2.l(this.maxHeight, db2.Y.b()) ? rl7.d(density.f1(this.maxHeight), 0) : Integer.MAX_VALUE;
      int minWidthPx = 0;
      if (!db2.l(this.minWidth, db2.Y.b())) {
         // The min depends on the max resolved just above, so the max values must be computed
         // first. A min that comes out as Integer.MAX_VALUE, which an open max could produce, is
         // reset to 0.
         minWidthPx = rl7.d(rl7.g(density.f1(this.minWidth), maxWidthPx), 0);
         if (minWidthPx == Integer.MAX_VALUE) {
            minWidthPx = 0;
         }
      }

      int minHeightPx = 0;
      if (!db2.l(this.minHeight, db2.Y.b())) {
         minHeightPx = rl7.d(rl7.g(density.f1(this.minHeight), maxHeightPx), 0);
         if (minHeightPx == Integer.MAX_VALUE) {
            minHeightPx = 0;
         }
      }

      return vg1.a(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
   }

   @Override
   public int p(vk4 scope, tk4 measurable, int size) {
      long constraints = this.resolveConstraints(scope);
      // When sg1.j reports that the resolved constraints pin this dimension, that value is
      // returned without asking the child. Otherwise the child's intrinsic value is passed through
      // vg1.i with the constraints.
      if (sg1.j(constraints)) {
         return sg1.l(constraints);
      } else {
         int intrinsic = measurable.R(size);
         return vg1.i(constraints, intrinsic);
      }
   }

   @Override
   public int u(vk4 scope, tk4 measurable, int size) {
      long constraints = this.resolveConstraints(scope);
      if (sg1.j(constraints)) {
         return sg1.l(constraints);
      } else {
         int intrinsic = measurable.S(size);
         return vg1.i(constraints, intrinsic);
      }
   }

   @Override
   public int y(vk4 scope, tk4 measurable, int size) {
      long constraints = this.resolveConstraints(scope);
      // Same pattern for the other axis, using sg1.i, sg1.k and vg1.h.
      if (sg1.i(constraints)) {
         return sg1.k(constraints);
      } else {
         int intrinsic = measurable.u(size);
         return vg1.h(constraints, intrinsic);
      }
   }

   @Override
   public int F(vk4 scope, tk4 measurable, int size) {
      long constraints = this.resolveConstraints(scope);
      return sg1.i(constraints) ? sg1.k(constraints) : vg1.h(constraints, measurable.o0(size));
   }

   @Override
   public gm5 b(hm5 scope, dm5 measurable, long constraints) {
      long resolved = this.resolveConstraints(scope);
      long childConstraints;
      // With enforceIncoming set, vg1.g combines the incoming constraints with the resolved ones,
      // so the incoming limits take part in the child constraints.
      if (this.enforceIncoming) {
         childConstraints = vg1.g(constraints, resolved);
      } else {
         // Without it, a given bound is taken from the resolved constraints, and an open bound
         // comes from the incoming constraints, passed through rl7.g or rl7.d against the opposite
         // resolved bound. For example, with only maxWidth given, the width max is the resolved
         // one, and the width min is the incoming min combined with that resolved max by rl7.g.
         int minWidthPx = !db2.l(this.minWidth, db2.Y.b()) ? sg1.n(resolved) : rl7.g(sg1.n(constraints), sg1.l(resolved));
         int maxWidthPx = !db2.l(this.maxWidth, db2.Y.b()) ? sg1.l(resolved) : rl7.d(sg1.l(constraints), sg1.n(resolved));
         int minHeightPx = !db2.l(this.minHeight, db2.Y.b()) ? sg1.m(resolved) : rl7.g(sg1.m(constraints), sg1.k(resolved));
         int maxHeightPx = !db2.l(this.maxHeight, db2.Y.b()) ? sg1.k(resolved) : rl7.d(sg1.k(constraints), sg1.m(resolved));
         childConstraints = vg1.a(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
      }

      zz6 placeable = measurable.V(childConstraints);
      // The layout takes its size from the measured child and places it through
      // SizeModifierPlacement.
      return hm5.h1(scope, placeable.O0(), placeable.D0(), null, new SizeModifierPlacement(placeable), 4, null);
   }

   /**
    * The setters only store the new value; it takes effect on the next call that runs
    * resolveConstraints.
    */
   public final void setMinWidth(float minWidth) {
      this.minWidth = minWidth;
   }

   public final void setMinHeight(float minHeight) {
      this.minHeight = minHeight;
   }

   public final void setMaxWidth(float maxWidth) {
      this.maxWidth = maxWidth;
   }

   public final void setMaxHeight(float maxHeight) {
      this.maxHeight = maxHeight;
   }

   public final void setEnforceIncoming(boolean enforceIncoming) {
      this.enforceIncoming = enforceIncoming;
   }

   /**
    * Delegates to the five-argument constructor and ignores the last argument.
    */
   public SizeModifier(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming, dz1 marker) {
      this(minWidth, minHeight, maxWidth, maxHeight, enforceIncoming);
   }
}
