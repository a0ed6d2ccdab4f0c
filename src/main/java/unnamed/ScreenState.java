/*
 * Serializable view-model state that holds the chosen content source, the content type and a retry
 * counter. It reaches services through getService to resolve display names and to forward
 * customer-care requests.
 */
package unnamed;

import com.quanorix.customercare.core.domain.handler.CustomerCareRequest;
import com.quanorix.customercare.core.domain.handler.CustomerCareRequestHandler;

import java.io.Serializable;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class ScreenState extends ViewModelBase implements Serializable {
   public ContentSource contentSource = ContentSource.DEFAULT;
   public ChoiceOption contentType = ChoiceOption.CHOOSE_ONE;
   /**
    * Raised by incrementRetryCount; isRetryLimitReached becomes true once the count reaches 2.
    */
   public int retryCount = 0;

   public boolean isRetryLimitReached() {
      boolean reached;
      if (this.retryCount >= 2) {
         reached = true;
      } else {
         reached = false;
      }

      return reached;
   }

   public ContentSource getContentSource() {
      return this.contentSource;
   }

   /**
    * Each call builds a new ItemLoader.
    */
   public List loadItems() {
      return (new ItemLoader()).load();
   }

   public ChoiceOption getContentType() {
      return this.contentType;
   }

   public List getItems() {
      List items;
      // Returns null instead of failing when the content source has been set to null.
      if (this.getContentSource() != null) {
         items = this.contentSource.getItems();
      } else {
         items = null;
      }

      return items;
   }

   public Observable createObservable() {
      // The Single is subscribed as soon as createObservable runs, not when someone subscribes to
      // the result. The BehaviorSubject keeps the latest name result and replays it to later
      // subscribers.
      BehaviorSubject<DisplayNameResult> subject = BehaviorSubject.create();
      Single<DisplayNameResult> names = this.getService(DisplayNameResolver.class).observeNames();
      names.subscribe(value -> subject.onNext(value));
      return subject;
   }

   public void incrementRetryCount() {
      ++this.retryCount;
   }

   public void notifyHandler(CustomerCareRequest request) {
      this.getService(CustomerCareRequestHandler.class).handle(request);
   }

   public void setContentSource(ContentSource source) {
      this.contentSource = source;
   }

   public void setContentType(ChoiceOption type) {
      this.contentType = type;
   }
}
