/*
 * Collects alignment-line positions for one layout host and tracks which layout passes are still
 * pending. recalculate clears the map and visits each placed child host, laying out dirty children
 * first. It merges each child's lines through mergeLine, which carries a position up the
 * coordinator chain with the subclass hook updatePosition until the owner's inner coordinator.
 * Duplicate keys are combined with LineMerging.merge. The pending flags drive
 * markDirtyAndPropagate, which dirties this owner and each ancestor's owner up to a host with no
 * parent while requesting measure or layout. They also drive updateLookaheadRoot, which finds the
 * nearest host with pending changes.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class AlignmentOwner {
   public final AlignmentLinesHost owner;
   /**
    * True until recalculate finishes; reset and markDirtyAndPropagate set it again, and
    * recalculate lays out a child whose owner is dirty before reading that child's lines.
    */
   public boolean dirty;
   /**
    * Keys are AlignmentLineKey and values are Integer positions, already translated up to the
    * owner's inner coordinator.
    */
   public final Map alignmentLines;
   /**
    * hasPendingChanges reads every flag below except needsRelayoutSelf, which only matters to
    * markDirtyAndPropagate.
    */
   public boolean needsRemeasure;
   public boolean needsRelayout;
   public boolean needsRelayoutSelf;
   public boolean needsPlacement;
   public boolean needsRedraw;
   /**
    * Cached by updateLookaheadRoot: the host chosen as having pending changes, or null when none
    * was found; reset clears it.
    */
   public AlignmentLinesHost lookaheadRoot;

   public AlignmentOwner(AlignmentLinesHost owner, ConstructorMarker marker) {
      this(owner);
   }

   public AlignmentOwner(AlignmentLinesHost owner) {
      this.owner = owner;
      this.dirty = true;
      this.alignmentLines = new HashMap();
   }

   /**
    * Static bridges that let the local collector class inside recalculate reach this owner's merge
    * logic and map.
    */
   public static final void mergeAlignmentLine(AlignmentOwner target, AlignmentLineKey line, int position, Coordinator coordinator) {
      target.mergeLine(line, position, coordinator);
   }

   public static final Map alignmentLinesOfOwner(AlignmentOwner target) {
      return target.alignmentLines;
   }

   /**
    * mergeLine calls this once for each coordinator it passes on the way up, handing in and taking
    * back a packed position pair.
    */
   public abstract long updatePosition(Coordinator coordinator, long position);

   public abstract Map alignmentLinesOf(Coordinator coordinator);

   public final void mergeLine(AlignmentLineKey line, int position, Coordinator coordinator) {
      float posFloat = (float) position;
      // The int position goes into both packed components, so the axis can be chosen at the end: a
      // horizontal line reads y and any other line reads x. For example, 12 becomes the pair (12f,
      // 12f), and after translation the matching component is rounded.
      long pos = OffsetPacker.pack(posFloat, posFloat);
      // Walk up the coordinator chain until the owner's inner coordinator, translating the position.
      while (true) {
         pos = this.updatePosition(coordinator, pos);
         coordinator = coordinator.getWrappedBy();
         // The break test comes before the line lookup, so the inner coordinator's own lines are
         // never read here; recalculate adds them with putAll.
         if (Objects.equals(coordinator, this.owner.getInnerCoordinator())) {
            break;
         }
         // When an intermediate coordinator defines the same line, its own position replaces the
         // translated one, and translation carries on from that point.
         if (this.alignmentLinesOf(coordinator).containsKey(line)) {
            float linePos = (float) this.positionOf(coordinator, line);
            pos = OffsetPacker.pack(linePos, linePos);
         }
      }

      int mergedPos = Math.round(line instanceof HorizontalLineKey ? OffsetComponents.getY(pos) : OffsetComponents.getX(pos));
      // On a duplicate key, the stored value and the new one are combined by LineMerging.merge
      // instead of being overwritten.
      if (this.alignmentLines.containsKey(line)) {
         int currentValue = ((Number) MapLookup.getValue(this.alignmentLines, line)).intValue();
         mergedPos = LineMerging.merge(line, currentValue, mergedPos);
      }

      this.alignmentLines.put(line, mergedPos);
   }

   public final AlignmentLinesHost getOwner() {
      return this.owner;
   }

   public final boolean isDirty() {
      return this.dirty;
   }

   public final Map getAlignmentLines() {
      return this.alignmentLines;
   }

   public abstract int positionOf(Coordinator coordinator, AlignmentLineKey line);

   /**
    * needsRelayoutSelf is left out, so that flag alone never counts as pending here.
    */
   public final boolean hasPendingChanges() {
      return this.needsRemeasure || this.needsRelayout || this.needsPlacement || this.needsRedraw;
   }

   public final boolean hasLookaheadRoot() {
      // Refreshes lookaheadRoot as a side effect before the check.
      this.updateLookaheadRoot();
      return this.lookaheadRoot != null;
   }

   public final boolean isRelayoutSelfPending() {
      return this.needsRelayoutSelf;
   }

   public final void markDirtyAndPropagate() {
      this.dirty = true;
      // At a host with no parent, only dirty is set: no measure or layout is requested, even for
      // this owner's own placement or redraw flags.
      AlignmentLinesHost parent = this.owner.getParentHost();
      if (parent != null) {
         // needsRemeasure takes precedence, so the parent gets a measure request or a layout
         // request, never both.
         if (this.needsRemeasure) {
            parent.requestMeasure();
         } else if (this.needsRelayout || this.needsRelayoutSelf) {
            parent.requestLayout();
         }

         if (this.needsPlacement) {
            this.owner.requestMeasure();
         }

         if (this.needsRedraw) {
            this.owner.requestLayout();
         }

         // Recursion upward; it ends at the first host whose getParentHost returns null.
         parent.getLineOwner().markDirtyAndPropagate();
      }
   }

   public final void recalculate() {
      // Cleared first so that lines from children that are no longer placed or no longer define
      // them drop out.
      this.alignmentLines.clear();
      // Merges the alignment lines of every placed child into this owner.
      final class ChildLinesCollector extends LambdaBase implements UnaryFunction {
         public ChildLinesCollector() {
            super(1);
         }

         public final void collect(AlignmentLinesHost child) {
            // Unplaced children contribute no lines.
            if (!child.isPlaced()) {
               return;
            }
            if (child.getLineOwner().isDirty()) {
               child.layoutChildren();
            }

            Map childAlignmentLines = AlignmentOwner.alignmentLinesOfOwner(child.getLineOwner());
            AlignmentOwner target = AlignmentOwner.this;
            for (Map.Entry entry : (Set<Map.Entry>) childAlignmentLines.entrySet()) {
               // Each child line enters at the child's inner coordinator and is translated up by
               // mergeLine.
               AlignmentOwner.mergeAlignmentLine(target, (AlignmentLineKey) entry.getKey(), ((Number) entry.getValue()).intValue(), child.getInnerCoordinator());
            }

            // Coordinators between the child's inner coordinator and the owner's inner coordinator
            // may define lines of their own; each of these is merged, starting from the
            // coordinator that defines it.
            Coordinator parentDelegate = child.getInnerCoordinator().getWrappedBy();

            while (!Objects.equals(parentDelegate, AlignmentOwner.this.getOwner().getInnerCoordinator())) {
               Set lines = AlignmentOwner.this.alignmentLinesOf(parentDelegate).keySet();
               target = AlignmentOwner.this;
               for (AlignmentLineKey line : (Set<AlignmentLineKey>) lines) {
                  AlignmentOwner.mergeAlignmentLine(target, line, target.positionOf(parentDelegate, line), parentDelegate);
               }

               parentDelegate = parentDelegate.getWrappedBy();
            }
         }

         @Override
         public Object invoke(Object child) {
            this.collect((AlignmentLinesHost) child);
            return UnitValue.INSTANCE;
         }
      }
      this.owner.forEachChildHost(new ChildLinesCollector());
      // The owner's own inner-coordinator lines are put last, and putAll replaces any merged value
      // stored under the same key.
      this.alignmentLines.putAll(this.alignmentLinesOf(this.owner.getInnerCoordinator()));
      this.dirty = false;
   }

   /**
    * Cases: with pending changes, this host becomes the root. Otherwise the parent's root is taken
    * if that root still has pending changes. Otherwise the current root is kept if it is still
    * pending. If not, the value is refreshed from the current root's parent, and becomes null if
    * it has none.
    */
   public final void updateLookaheadRoot() {
      AlignmentLinesHost newRoot;
      if (this.hasPendingChanges()) {
         newRoot = this.owner;
      } else {
         AlignmentLinesHost parent = this.owner.getParentHost();
         // A host with no parent and nothing pending keeps whatever root it already had.
         if (parent == null) {
            return;
         }

         newRoot = parent.getLineOwner().lookaheadRoot;
         if (newRoot == null || !newRoot.getLineOwner().hasPendingChanges()) {
            newRoot = this.lookaheadRoot;
            if (newRoot == null) {
               return;
            }

            if (newRoot.getLineOwner().hasPendingChanges()) {
               return;
            }

            AlignmentLinesHost rootParent = newRoot.getParentHost();
            if (rootParent != null) {
               AlignmentOwner rootParentLines = rootParent.getLineOwner();
               if (rootParentLines != null) {
                  // Recomputes the stale root's parent first, so the value read just below is
                  // current.
                  rootParentLines.updateLookaheadRoot();
               }
            }

            rootParent = newRoot.getParentHost();
            if (rootParent != null) {
               AlignmentOwner rootParentLines = rootParent.getLineOwner();
               newRoot = rootParentLines != null ? rootParentLines.lookaheadRoot : null;
            } else {
               newRoot = null;
            }
         }
      }

      this.lookaheadRoot = newRoot;
   }

   /**
    * Clears every pending flag and the cached root, but marks the lines dirty so the next read
    * recalculates them.
    */
   public final void reset() {
      this.dirty = true;
      this.needsRemeasure = false;
      this.needsRelayout = false;
      this.needsRelayoutSelf = false;
      this.needsPlacement = false;
      this.needsRedraw = false;
      this.lookaheadRoot = null;
   }

   public final void setNeedsRelayout(boolean flag) {
      this.needsRelayout = flag;
   }

   public final void setNeedsRedraw(boolean flag) {
      this.needsRedraw = flag;
   }

   public final void setNeedsPlacement(boolean flag) {
      this.needsPlacement = flag;
   }

   public final void setNeedsRelayoutSelf(boolean flag) {
      this.needsRelayoutSelf = flag;
   }

   public final void setNeedsRemeasure(boolean flag) {
      this.needsRemeasure = flag;
   }
}
