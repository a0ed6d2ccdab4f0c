/*
 * Wraps an ip8, and when J is called with an observer, hands that observer to the wrapped source's
 * b.
 */
package unnamed;

public final class ForwardingObserver extends ao8 {
   public final ip8 delegate;
   public ForwardingObserver(ip8 source) {
      super();
      this.delegate = source;
   }

   @Override
   public void J(ap8 observer) {
      this.delegate.b(observer);
   }
}
