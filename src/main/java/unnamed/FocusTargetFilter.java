/*
 * A stateless predicate, shared through INSTANCE. It is true for a layout node only when the node
 * has a semantics config that both merges and contains the request-focus action key. A missing
 * config, or either condition failing, gives false.
 */
package unnamed;

public final class FocusTargetFilter extends FunctionBase implements Callback1 {
   public static final FocusTargetFilter INSTANCE = new FocusTargetFilter();

   public FocusTargetFilter() {
      super(1);
   }

   public final Boolean isFocusableNode(LayoutTreeNode it) {
      SemanticsConfig config = it.getSemanticsConfig();
      boolean focusable;
      if (config != null) {
         boolean merging = config.isMerging();
         focusable = true;
         if (!merging || !config.contains(SemanticsActionKeys.INSTANCE.getRequestFocusKey())) {
            focusable = false;
         }
      } else {
         focusable = false;
      }
      return focusable;
   }

   @Override
   public Object invoke(Object node) {
      return isFocusableNode((LayoutTreeNode) node);
   }
}
