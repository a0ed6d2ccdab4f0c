/*
 * Constraint controller, reason 9, for work whose constraints require it; the work counts as
 * constrained when the tracked value is false.
 */
package unnamed;

public final class InvertedConstraintController extends BaseConstraintController {
    public final int constraintId;

    public InvertedConstraintController(StateTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.constraintId = 9;
    }

    @Override
    public int getReason() {
        return this.constraintId;
    }

    @Override
    public boolean hasConstraint(WorkItemSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.requiresConstraint();
    }

    @Override
    public boolean isConstrained(Object value) {
        // Unboxes the tracked Boolean, so a null value throws; true yields not constrained and
        // false yields constrained.
        return invert((Boolean) value);
    }

    public boolean invert(boolean hasConstraint) {
        return !hasConstraint;
    }
}
