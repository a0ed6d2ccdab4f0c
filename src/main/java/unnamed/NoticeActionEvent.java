package unnamed;

/**
 * Click callback that sends NoticeAction to the listener, remembered per listener instance.
 */
public final class NoticeActionEvent extends LambdaBase implements Callback0 {
    public final Callback1 listener;

    public NoticeActionEvent(Callback1 listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        run();
        return UnitValue.INSTANCE;
    }

    public final void run() {
        listener.invoke(SelectLoginViewModel.Event.NoticeAction.INSTANCE);
    }
}
