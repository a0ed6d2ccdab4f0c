package unnamed;

/**
 * Wraps a node ({@link LookaheadNodeWrapper} is one): it holds the node it was made with.
 */
public class NodeWrapperBase {
    public final WrappedNode wrapped;

    public NodeWrapperBase(WrappedNode wrapped) {
        this.wrapped = wrapped;
    }
}
