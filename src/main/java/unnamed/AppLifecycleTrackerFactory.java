/*
 * Builds AppLifecycleTracker instances for dependency injection: get pulls a LifecycleHolder from
 * the provider, bound under the qualifier named in the annotation, and hands it to newInstance,
 * which calls the constructor.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.quanorix.next.hilt.qualifier.ProcessLifecycleOwner")
@DaggerGenerated
public final class AppLifecycleTrackerFactory implements Factory<AppLifecycleTracker> {
   public final Provider provider;

   public AppLifecycleTrackerFactory(Provider provider) {
      this.provider = provider;
   }

   public static AppLifecycleTrackerFactory create(Provider provider) {
      return new AppLifecycleTrackerFactory(provider);
   }

   public static AppLifecycleTracker newInstance(LifecycleHolder lifecycleHolder) {
      return new AppLifecycleTracker(lifecycleHolder);
   }

   @Override
   public AppLifecycleTracker get() {
      // A new tracker is built on every call, and the cast fails if the provider yields anything
      // other than a LifecycleHolder.
      return newInstance((LifecycleHolder)this.provider.get());
   }
}
