package unnamed;

import com.quanorix.customercare.core.domain.handler.CustomerCareRequestHandler;
import com.quanorix.customercare.core.domain.handler.CustomerCareScheduler;
import com.quanorix.customercare.core.domain.handler.CustomerCareUploader;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerCareHandlerFactory implements vy2<CustomerCareRequestHandler> {
   /**
    * Provider order matches provide's parameters: uploader, product info report, scheduler,
    * dispatcher.
    */
   public final ob7 uploaderProvider;
   public final ob7 reportProvider;
   public final ob7 schedulerProvider;
   public final ob7 dispatcherProvider;
   public CustomerCareHandlerFactory(ob7 uploaderProvider, ob7 reportProvider, ob7 schedulerProvider, ob7 dispatcherProvider) {
      super();
      this.uploaderProvider = uploaderProvider;
      this.reportProvider = reportProvider;
      this.schedulerProvider = schedulerProvider;
      this.dispatcherProvider = dispatcherProvider;
   }

   public static CustomerCareHandlerFactory create(ob7 uploaderProvider, ob7 reportProvider, ob7 schedulerProvider, ob7 dispatcherProvider) {
      return new CustomerCareHandlerFactory(uploaderProvider, reportProvider, schedulerProvider, dispatcherProvider);
   }

   /**
    * Builds a handler from already resolved dependencies without touching any provider.
    */
   public static CustomerCareRequestHandler provide(CustomerCareUploader uploader, ProductInfoReport report, CustomerCareScheduler scheduler, CustomerCareDispatcher dispatcher) {
      return new CustomerCareRequestHandler(uploader, report, scheduler, dispatcher);
   }

   @Override
   public CustomerCareRequestHandler get() {
      // All four providers are read on every get and a new handler is built; nothing is cached.
      return provide((CustomerCareUploader) this.uploaderProvider.get(), (ProductInfoReport) this.reportProvider.get(), (CustomerCareScheduler) this.schedulerProvider.get(), (CustomerCareDispatcher) this.dispatcherProvider.get());
   }
}
