/*
 * Turns an asynchronous callback into a blocking wait. Whichever of result, error or event arrives
 * first releases the single-count latch, and later signals change nothing. The payloads are not
 * kept, and awaitTimeout returns false if the time runs out first.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class LatchCallback implements ResultCallback {
    public final CountDownLatch latch = new CountDownLatch(1);

    public LatchCallback(AccessMarker marker) {
    }

    @Override
    public final void onResult(Object result) {
        latch.countDown();
    }

    @Override
    public final void onError(Exception exception) {
        latch.countDown();
    }

    @Override
    public final void onEvent() {
        latch.countDown();
    }

    public final void await() throws InterruptedException {
        latch.await();
    }

    public final boolean awaitTimeout(long timeout, TimeUnit unit) throws InterruptedException {
        return latch.await(timeout, unit);
    }
}
