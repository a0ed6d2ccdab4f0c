package unnamed;

/**
 * Click callback that sends ThirdLogin to the listener, remembered per listener instance.
 */
public final class ThirdLoginEvent extends LambdaBase implements Callback0 {
    public final Callback1 listener;

    public ThirdLoginEvent(Callback1 listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        run();
        return UnitValue.INSTANCE;
    }

    public final void run() {
        listener.invoke(SelectLoginViewModel.Event.ThirdLogin.INSTANCE);
    }
}
