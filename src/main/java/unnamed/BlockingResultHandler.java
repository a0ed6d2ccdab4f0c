/*
 * Releases a blocking wait on the first success or on an error; an error is recorded only while no
 * value is set.
 */
package unnamed;

public final class BlockingResultHandler extends BlockingFuture {

    @Override
    public void onError(Throwable error) {
         if (this.value == null) {
            this.error = error;
         }

         this.countDown();
    }

    @Override
    public void onSuccess(Object result) {
        if (this.value == null) {
            this.value = result;
            this.s.dispose();
            this.countDown();
        }
    }
}
