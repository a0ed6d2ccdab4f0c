package unnamed;

/**
 * Abstract ListNode that also implements Callback1 and requires subclasses to handle an error
 * through onError.
 */
public abstract class ErrorHandler extends ListNode implements Callback1 {
    public abstract void onError(Throwable cause);
}
