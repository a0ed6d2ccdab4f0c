package unnamed;

/**
 * Wraps the two dialog callbacks into the single callback the option list expects.
 */
public final class OptionSelectionHandler extends FunctionBase implements Callback1 {
    public final Callback1 onOptionSelected;
    public final Callback0 onDismissRequest;

    public OptionSelectionHandler(Callback1 onOptionSelected, Callback0 onDismissRequest) {
        super(1);
        this.onOptionSelected = onOptionSelected;
        this.onDismissRequest = onDismissRequest;
    }

    /**
     * The selection is delivered before the dismiss. If onOptionSelected throws, onDismissRequest
     * is not called.
     */
    public final void select(Object obj) {
        this.onOptionSelected.invoke(obj);
        this.onDismissRequest.invoke();
    }

    @Override
    public Object invoke(Object obj) {
        select(obj);
        return Unit.INSTANCE;
    }
}
