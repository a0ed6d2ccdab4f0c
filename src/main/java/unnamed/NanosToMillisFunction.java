/*
 * Callback adapter that takes nanoseconds and passes whole milliseconds on to the wrapped
 * callback.
 */
package unnamed;

public final class NanosToMillisFunction extends Lambda implements Callback1 {
    public final Callback1 callback;

    public NanosToMillisFunction(Callback1 callback) {
        super(1);
        this.callback = callback;
    }

    public final Object invokeMillis(long nanos) {
        // Integer division truncates, so 1999999 ns becomes 1 ms.
        return this.callback.j(Long.valueOf(nanos / 1000000));
    }

    @Override
    public Object j(Object obj) {
        return invokeMillis(((Number) obj).longValue());
    }
}
