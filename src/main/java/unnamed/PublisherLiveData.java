/*
 * Connects a Publisher to the base class. The override of l creates, stores and subscribes a new
 * Subscriber, and the override of m removes the stored one and cancels its upstream. Every item
 * from onNext is passed to n. The outer AtomicReference holds the current subscriber, so
 * completion or error clears it only while it is still current.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PublisherLiveData extends androidx.lifecycle.n {
   public final Publisher publisher;
   public final AtomicReference subscriber;

   public PublisherLiveData(Publisher publisher) {
      super();
      this.publisher = publisher;
      this.subscriber = new AtomicReference<>();
   }

   @Override
   public void l() {
      super.l();
      Subscriber subscriber = new Subscriber();
      this.subscriber.set(subscriber);
      this.publisher.subscribe(subscriber);
   }

   @Override
   public void m() {
      super.m();
      // getAndSet(null) fetches and clears in one step, so a racing onComplete or onError
      // compareAndSet then finds null, and the cancel happens at most once per stored subscriber.
      Subscriber current = (Subscriber)this.subscriber.getAndSet(null);
      if (current != null) {
         current.cancelUpstream();
      }

   }

   public final AtomicReference getSubscriber() {
      return this.subscriber;
   }

   /**
    * The subscriber is itself an AtomicReference to its upstream Subscription; cancelUpstream does
    * nothing if onSubscribe has not run yet.
    */
   public final class Subscriber extends AtomicReference<Subscription> implements Observer {
      // Errors are not handled here; rethrowing makes them crash on the main thread.
      public static final void throwUnhandled(Throwable ex) {
         throw new RuntimeException("LiveData does not handle errors. Errors from publishers should be handled upstream and propagated as state",
                 ex);
      }

      @Override
      public void onError(final Throwable ex) {
         // This clears the outer reference only if it still points to this subscriber, so a newer
         // subscriber stored by a later l is left in place.
         PublisherLiveData.this.getSubscriber().compareAndSet(this, null);
         TaskExecutor.getInstance().executeOnMainThread(() -> throwUnhandled(ex));
      }

      @Override
      public void onComplete() {
         PublisherLiveData.this.getSubscriber().compareAndSet(this, null);
      }

      public final void cancelUpstream() {
         Subscription upstream = this.get();
         if (upstream != null) {
            upstream.cancel();
         }

      }

      @Override
      public void onSubscribe(Subscription s) {
         // Only the first Subscription is kept, and it is asked for unbounded items with
         // Long.MAX_VALUE; any later one is cancelled at once.
         if (this.compareAndSet(null, s)) {
            s.request(Long.MAX_VALUE);
         } else {
            s.cancel();
         }

      }

      @Override
      public void onNext(Object value) {
         PublisherLiveData.this.n(value);
      }
   }
}
