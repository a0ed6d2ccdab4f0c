/*
 * Declares a coroutine context element that intercepts continuations through a callback. getKey
 * returns the shared InterceptorKey singleton, so every implementation that does not override it
 * reports the same key. DefaultImpls offers static forwarders for fold, plus, minusKey and get,
 * each passing straight to CoroutineContext.Element.DefaultImpls.
 */
package unnamed;

public interface DispatchInterceptor extends CoroutineContext.Element {
   DispatchInterceptor.InterceptorKey KEY = DispatchInterceptor.InterceptorKey.INSTANCE;

   @Override
   default CoroutineContext.Key getKey() {
      return KEY;
   }

   Object interceptContinuation(Callback1 callback, Continuation continuation);

   public abstract static class DefaultImpls {
      public static Object foldElements(DispatchInterceptor interceptor, Object initial, Function2 operation) {
         return CoroutineContext.Element.DefaultImpls.fold(interceptor, initial, operation);
      }

      public static CoroutineContext addContext(DispatchInterceptor interceptor, CoroutineContext context) {
         return CoroutineContext.Element.DefaultImpls.plus(interceptor, context);
      }

      public static CoroutineContext withoutElement(DispatchInterceptor interceptor, CoroutineContext.Key key) {
         return CoroutineContext.Element.DefaultImpls.minusKey(interceptor, key);
      }

      public static CoroutineContext.Element getElement(DispatchInterceptor interceptor, CoroutineContext.Key key) {
         return CoroutineContext.Element.DefaultImpls.get(interceptor, key);
      }
   }

   public static final class InterceptorKey implements CoroutineContext.Key {
      /**
       * The single shared instance; KEY refers to it, so key comparisons see one object.
       */
      public static final DispatchInterceptor.InterceptorKey INSTANCE = new DispatchInterceptor.InterceptorKey();
   }
}
