package unnamed;

/**
 * Click callback that sends OpenSecondTerms to the listener. It is remembered per listener
 * instance.
 */
public final class OpenSecondTermsEvent extends LambdaBase implements Callback0 {
    public final Callback1 listener;

    public OpenSecondTermsEvent(Callback1 listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        run();
        return UnitValue.INSTANCE;
    }

    public final void run() {
        listener.invoke(SelectLoginViewModel.Event.OpenSecondTerms.INSTANCE);
    }
}
