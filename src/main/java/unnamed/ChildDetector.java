/*
 * Reports true only for a node that has an owner and either has no parent, has a parent without an
 * owner, or has a flagged status.
 */
package unnamed;

public abstract class ChildDetector {
    public static final boolean isTopLevelCandidate(TreeNode node) {
        if (node.getOwner() != null) {
            TreeNode parent = node.getParent();
            if ((parent != null ? parent.getOwner() : null) == null || node.getStatus().isFlagged()) {
                return true;
            }
        }
        return false;
    }
}
