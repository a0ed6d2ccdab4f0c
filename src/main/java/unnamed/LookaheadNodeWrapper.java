/*
 * Wraps a WrappedNode by passing it to NodeWrapperBase, adding no behaviour of its own.
 */
package unnamed;

public class LookaheadNodeWrapper extends NodeWrapperBase {
   public LookaheadNodeWrapper(WrappedNode wrapped) {
      super(wrapped);
   }
}
