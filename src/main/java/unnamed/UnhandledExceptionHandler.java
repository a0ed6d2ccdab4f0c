/*
 * Singleton RxJava error consumer that logs each error it receives at error level, with a
 * formatted "Unhandled exception" message and the throwable as cause.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

public final class UnhandledExceptionHandler implements Consumer {

    public static final UnhandledExceptionHandler INSTANCE = new UnhandledExceptionHandler();

    @Override
    public void accept(Object arg) {
        logError((Throwable) arg);
    }

    public void logError(Throwable throwable) {
        AppLog.error().cause(throwable).log(LogMessages.format("Unhandled exception", throwable));
    }

}
