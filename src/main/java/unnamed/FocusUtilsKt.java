/*
 * Static helpers that decide focus and accessibility handling for semantics and layout nodes. Each
 * public method with a receiver-style parameter forwards one-to-one to an implementation method
 * below it, so behaviour changes belong in the implementation. Several wrapper names differ from
 * what their targets compute; for example, isDefaultFocusable returns isHiddenFromAccessibility.
 * needsFocusChain combines the node's own config with an upward walk through
 * findFirstMatchingAncestor, using FocusTargetFilter as the predicate.
 */
package unnamed;

import java.util.Map;

public abstract class FocusUtilsKt {
   public static final boolean keysEqual(AccessibilityAction $this$keysEqualInternal, Object other) {
      return keysEqualInternal($this$keysEqualInternal, other);
   }

   public static final boolean shouldSkipAsFocusTarget(SemanticsNode $this$isNotSelectable) {
      return isNotSelectable($this$isNotSelectable);
   }

   public static final boolean hasExtraFocusParent(SemanticsNode $this$needsFocusChain) {
      return needsFocusChain($this$needsFocusChain);
   }

   public static final LayoutTreeNode findAncestor(LayoutTreeNode $this$findFirstMatchingAncestor, Callback1 predicate) {
      return findFirstMatchingAncestor($this$findFirstMatchingAncestor, predicate);
   }

   public static final boolean isRightToLeft(SemanticsNode $this$isLayoutRtl) {
      return isLayoutRtl($this$isLayoutRtl);
   }

   public static final boolean isDefaultFocusable(SemanticsNode $this$isHiddenFromAccessibility) {
      return isHiddenFromAccessibility($this$isHiddenFromAccessibility);
   }

   public static final boolean hasBlockingKey(SemanticsNode $this$hasNonMatchingKey, SemanticsConfig scope) {
      return hasNonMatchingKey($this$hasNonMatchingKey, scope);
   }

   /**
    * Two actions count as equal when they are the same object, or when other is an
    * AccessibilityAction with an equal label and both actions are null or both are non-null. The
    * action objects themselves are never compared, only whether they are present. For example, two
    * "Copy" labels where one action is null give false.
    */
   public static final boolean keysEqualInternal(AccessibilityAction action, Object other) {
      if (action == other) {
         return true;
      }
      if (!(other instanceof AccessibilityAction)) {
         return false;
      }
      String label = action.getLabel();
      AccessibilityAction otherAction = (AccessibilityAction) other;
      if (!Intrinsics.areEqual(label, otherAction.getLabel())) {
         return false;
      }
      if (action.getAction() == null && otherAction.getAction() != null) {
         return false;
      }
      return action.getAction() == null || otherAction.getAction() != null;
   }

   /**
    * Checks the unmerged config, not the merged one: true when it lacks the selectable key.
    */
   public static final boolean isNotSelectable(SemanticsNode node) {
      return !node.getUnmergedConfig().contains(SemanticsPropertyKeys.INSTANCE.getSelectableKey());
   }

   /**
    * Returns true in two cases. The first is when the node's own config has the request-focus
    * action and its focus-group property is not exactly TRUE; a missing property counts as not
    * TRUE. The second is when the nearest ancestor accepted by FocusTargetFilter exists and its
    * config is null or lacks focus-group TRUE. A node with neither gives false.
    */
   public static final boolean needsFocusChain(SemanticsNode node) {
      boolean hasFocusAction = node.getConfig().contains(SemanticsActionKeys.INSTANCE.getRequestFocusKey());
      if (hasFocusAction && !Intrinsics.areEqual(SemanticsConfigs.getOrNull(node.getConfig(), SemanticsPropertyKeys.INSTANCE.getFocusGroupKey()), Boolean.TRUE)) {
         return true;
      }
      LayoutTreeNode ancestor = findFirstMatchingAncestor(node.getLayoutNode(), FocusTargetFilter.INSTANCE);
      if (ancestor != null) {
         SemanticsConfig config = ancestor.getSemanticsConfig();
         if (config == null || !Intrinsics.areEqual(SemanticsConfigs.getOrNull(config, SemanticsPropertyKeys.INSTANCE.getFocusGroupKey()), Boolean.TRUE)) {
            return true;
         }
      }
      return false;
   }

   /**
    * The walk starts at the node's parent, so the node itself is never tested. It returns the
    * first parent the predicate accepts, or null after passing the root. The predicate's result is
    * cast to Boolean, so it must return a non-null Boolean.
    */
   public static final LayoutTreeNode findFirstMatchingAncestor(LayoutTreeNode node, Callback1 predicate) {
      for (LayoutTreeNode parent = node.getParent(); parent != null; parent = parent.getParent()) {
         if ((Boolean) predicate.invoke(parent)) {
            return parent;
         }
      }
      return null;
   }

   public static final boolean isLayoutRtl(SemanticsNode node) {
      return node.getLayoutInfo().getLayoutDirection() == LayoutDirection.Rtl;
   }

   /**
    * True for a real (non-fake) node whose merged config lacks the hidden key, which means it is
    * true when the node is not hidden.
    */
   public static final boolean isHiddenFromAccessibility(SemanticsNode node) {
      return !node.isFake() && !node.getConfig().contains(SemanticsPropertyKeys.INSTANCE.getHiddenKey());
   }

   /**
    * Returns true at the first scope key missing from the node's unmerged config. An empty scope,
    * or one whose keys are all present, gives false.
    */
   public static final boolean hasNonMatchingKey(SemanticsNode node, SemanticsConfig scope) {
      for (Map.Entry entry : (Iterable<Map.Entry>) scope) {
         if (!node.getUnmergedConfig().contains((SemanticsKey) entry.getKey())) {
            return true;
         }
      }
      return false;
   }
}
