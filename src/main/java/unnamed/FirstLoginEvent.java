package unnamed;

/**
 * Click callback that sends FirstLogin to the listener, remembered per listener instance.
 */
public final class FirstLoginEvent extends LambdaBase implements Callback0 {
    public final Callback1 listener;

    public FirstLoginEvent(Callback1 listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        run();
        return UnitValue.INSTANCE;
    }

    public final void run() {
        listener.invoke(SelectLoginViewModel.Event.FirstLogin.INSTANCE);
    }
}
