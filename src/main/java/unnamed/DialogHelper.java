package unnamed;

public abstract class DialogHelper {

    // Acts on the host's coordinator only while the host's node is attached.
    public static final void showIfConditionMet(NodeHolder host) {
        if (host.getNode().isAttached()) {
            // A detached node is skipped, so no layer invalidation is requested for it.
            Coordinators.require(host, NodeKind.of(1))
                    .invalidateLayer();
        }
    }
}
