/*
 * Dagger factory that builds a CustomerCareRequestHandler from four injected providers: uploader,
 * product info report, scheduler and an event bus. On each get the factory pulls one value from
 * each provider, casts it, and hands the four to provide in that order. provide simply calls the
 * handler's constructor, so callers that already hold the values can use it directly.
 */
package unnamed;

import com.quanorix.customercare.core.domain.handler.CustomerCareRequestHandler;
import com.quanorix.customercare.core.domain.handler.CustomerCareScheduler;
import com.quanorix.customercare.core.domain.handler.CustomerCareUploader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerCareHandlerFactory implements Factory<CustomerCareRequestHandler> {
   public final Provider uploaderProvider;
   public final Provider reportProvider;
   public final Provider schedulerProvider;
   public final Provider dispatcherProvider;
   public CustomerCareHandlerFactory(Provider uploaderProvider, Provider reportProvider, Provider schedulerProvider, Provider dispatcherProvider) {
      super();
      this.uploaderProvider = uploaderProvider;
      this.reportProvider = reportProvider;
      this.schedulerProvider = schedulerProvider;
      this.dispatcherProvider = dispatcherProvider;
   }

   public static CustomerCareHandlerFactory create(Provider uploaderProvider, Provider reportProvider, Provider schedulerProvider, Provider dispatcherProvider) {
      return new CustomerCareHandlerFactory(uploaderProvider, reportProvider, schedulerProvider, dispatcherProvider);
   }

   public static CustomerCareRequestHandler provide(CustomerCareUploader uploader, ProductInfoReport report, CustomerCareScheduler scheduler, EventBus dispatcher) {
      return new CustomerCareRequestHandler(uploader, report, scheduler, dispatcher);
   }

   @Override
   public CustomerCareRequestHandler get() {
      // Each call resolves all four providers again and returns a new handler. The fourth value is
      // cast to EventBus, so the dispatcher provider must yield one, or the cast fails at runtime.
      return provide((CustomerCareUploader) this.uploaderProvider.get(), (ProductInfoReport) this.reportProvider.get(), (CustomerCareScheduler) this.schedulerProvider.get(), (EventBus) this.dispatcherProvider.get());
   }
}
