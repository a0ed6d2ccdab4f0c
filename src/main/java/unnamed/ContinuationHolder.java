/*
 * A coroutine continuation base that keeps the context it runs in and lazily caches its
 * intercepted form. intercepted asks the context's ContinuationInterceptor once and stores the
 * wrapper, falling back to this continuation itself. releaseIntercepted hands a real wrapper back
 * to that interceptor, then stores ContinuationUtils.COMPLETED in the cache.
 */
package unnamed;

public abstract class ContinuationHolder extends ContinuationImpl {
    public final CoroutineContext parentContext;
    public transient Continuation cachedInterceptor;


    public ContinuationHolder(Continuation completion) {
        // Borrows the context from completion; with a null completion the context is null, and
        // getContext's null check throws.
        this(completion, (CoroutineContext)(completion != null ? completion.getContext() : null));
    }

    public ContinuationHolder(Continuation completion, CoroutineContext context) {
        super(completion);
        this.parentContext = context;
    }

    @Override
    public void releaseIntercepted() {
        Object intercepted = this.cachedInterceptor;
        // Only a wrapper distinct from this continuation came from the interceptor and needs
        // releasing; null means intercepted was never called.
        if (intercepted != null && intercepted != (Object)this) {
            CoroutineContext context = this.getContext();
            ContinuationInterceptor interceptor = (ContinuationInterceptor)context.get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(interceptor);
            interceptor.releaseInterceptedContinuation((Continuation)intercepted);
        }

        // The COMPLETED marker is non-null, so intercepted returns it instead of asking the
        // interceptor again.
        this.cachedInterceptor = (Continuation) ContinuationUtils.COMPLETED;
    }

    // Returns the intercepted continuation, asking the context's interceptor once and caching the result
    public final Continuation intercepted() {
        Continuation continuation = this.cachedInterceptor;
        if (continuation == null) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor)this.getContext().get(ContinuationInterceptor.Key);
            if (interceptor == null || (continuation = interceptor.interceptContinuation(this)) == null) {
                continuation = this;
            }
            this.cachedInterceptor = continuation;
        }
        return continuation;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this.parentContext;
        Intrinsics.checkNotNull(context);
        return context;
    }
}
