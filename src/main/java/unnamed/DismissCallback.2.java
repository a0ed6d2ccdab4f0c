package unnamed;

/**
 * Turns the dismiss lambda into a click callback. Each click invokes it exactly once.
 */
public final class DismissCallback extends Lambda implements Function0 {
    public final Function0 $onDismissRequest;

    public DismissCallback(Function0 function0) {
        super(0);
        this.$onDismissRequest = function0;
    }

    @Override
    public Object invoke() {
        dismiss();
        return Unit.a;
    }

    public final void dismiss() {
        this.$onDismissRequest.invoke();
    }
}
