package unnamed;

/**
 * A node of an owned tree: its owner, its parent and a status that may be flagged.
 */
public interface TreeNode {
    Object getOwner();

    TreeNode getParent();

    Status getStatus();

    interface Status {
        boolean isFlagged();
    }
}
