/*
 * Immutable pairing of a text label with an action handler, compared by value. Two instances are
 * equal when both labels and both handlers are equal. The hash is built from the same two fields,
 * so it stays consistent with equals.
 */
package unnamed;

/**
 * @param label Text label for the action
 * @param action Action to perform, or null if not available.
 */
public final class AccessibilityAction {
    public final String label;
    public final ActionHandler action;

    public AccessibilityAction(String label, ActionHandler action) {
        this.label = label;
        this.action = action;
    }

    public final ActionHandler getAction() {
        return this.action;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction accessibilityAction = (AccessibilityAction) obj;
        // Both fields are compared through Intrinsics.areEqual, so two null labels or two null
        // actions count as equal rather than throwing.
        return Intrinsics.areEqual(this.label, accessibilityAction.label) && Intrinsics.areEqual(this.action, accessibilityAction.action);
    }

    @Override
    public int hashCode() {
        String str = this.label;
        // A null field counts as 0. With both fields null the hash is 0; otherwise it is the label
        // hash times 31 plus the handler hash.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        ActionHandler handler = this.action;
        return hashCode + (handler != null ? handler.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
