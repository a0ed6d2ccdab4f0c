/*
 * Wraps a suspending block as an Rx Single. createSingle checks the context and runs the block
 * under a global scope; createSingleWithContext starts one coroutine per subscription.
 */
package unnamed;

public abstract class SingleKt {
    public static final Single createSingle(CoroutineContext coroutineContext, Function2 function2) {
        // A Job in the context is rejected, because cancelling the Single is meant to happen
        // through its Disposable.
        if (!(coroutineContext.get(Job.Key) == null)) {
            throw new IllegalArgumentException(("Single context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had " + coroutineContext).toString());
        }
        return createSingleWithContext(GlobalCoroutineScope.INSTANCE, coroutineContext, function2);
    }

    public static final Single createSingleWithContext(CoroutineScope coroutineScope, CoroutineContext coroutineContext, Function2 function2) {
        // Single.create runs this lambda again for each subscriber, so every subscription launches
        // its own coroutine.
        return Single.create(emitter -> launchSingle(coroutineScope, coroutineContext, function2, emitter));
    }

    public static final void launchSingle(CoroutineScope coroutineScope, CoroutineContext coroutineContext, Function2 function2, SingleEmitter emitter) {
        CoroutineContext newCoroutineContext = CoroutineContextKt.newCoroutineContext(coroutineScope, coroutineContext);
        AbstractCoroutine singleCoroutine = new SingleCoroutine(newCoroutineContext, emitter);
        // The cancellable is attached before start, so disposing the Single cancels the coroutine
        // even while it is still starting.
        emitter.setCancellable(new CancellableWrapper(singleCoroutine));
        singleCoroutine.start(CoroutineStart.DEFAULT, singleCoroutine, function2);
    }
}
