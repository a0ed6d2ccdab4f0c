/*
 * Layout node contract whose one abstract method is measure. Each of the four intrinsic-size
 * defaults wraps that method in an IntrinsicsPolicy.MeasureBlock and passes it, with the scope,
 * child and size, to the matching min or max width or height call. An implementer thus gets
 * intrinsic sizes derived from its own measure logic and overrides a default only when that
 * derived answer is not wanted.
 */
package unnamed;

public interface MeasurableLayoutNode extends ModifierNodeProvider {
    MeasureOutcome measure(MeasuringScope scope, MeasurableChild measurable, long constraints);

    default int measureMaxIntrinsicHeight(IntrinsicsScope intrinsicsScope, IntrinsicsChild child, int size) {
        // The anonymous block calls the enclosing node's measure through
        // MeasurableLayoutNode.this, so the policy measures with this node's logic and not with a
        // method of the block.
        return IntrinsicsPolicy.INSTANCE.maxHeight(new IntrinsicsPolicy.MeasureBlock() {
            @Override
            public final MeasureOutcome measure(MeasuringScope scope, MeasurableChild measurable, long constraints) {
                return MeasurableLayoutNode.this.measure(scope, measurable, constraints);
            }
        }, intrinsicsScope, child, size);
    }

    default int measureMinIntrinsicWidth(IntrinsicsScope intrinsicsScope, IntrinsicsChild child, int size) {
        return IntrinsicsPolicy.INSTANCE.minWidth(new IntrinsicsPolicy.MeasureBlock() {
            @Override
            public final MeasureOutcome measure(MeasuringScope scope, MeasurableChild measurable, long constraints) {
                return MeasurableLayoutNode.this.measure(scope, measurable, constraints);
            }
        }, intrinsicsScope, child, size);
    }

    default int measureMinIntrinsicHeight(IntrinsicsScope intrinsicsScope, IntrinsicsChild child, int size) {
        return IntrinsicsPolicy.INSTANCE.minHeight(new IntrinsicsPolicy.MeasureBlock() {
            @Override
            public final MeasureOutcome measure(MeasuringScope scope, MeasurableChild measurable, long constraints) {
                return MeasurableLayoutNode.this.measure(scope, measurable, constraints);
            }
        }, intrinsicsScope, child, size);
    }

    default int measureMaxIntrinsicWidth(IntrinsicsScope intrinsicsScope, IntrinsicsChild child, int size) {
        return IntrinsicsPolicy.INSTANCE.maxWidth(new IntrinsicsPolicy.MeasureBlock() {
            @Override
            public final MeasureOutcome measure(MeasuringScope scope, MeasurableChild measurable, long constraints) {
                return MeasurableLayoutNode.this.measure(scope, measurable, constraints);
            }
        }, intrinsicsScope, child, size);
    }
}
