/*
 * Builds TimedComponent instances for dependency injection: each get call pulls a Clock3 from the
 * provider and passes it to newInstance, so every call yields a new component.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimedComponentFactory implements Factory<TimedComponent> {
   public final Provider provider;

   public TimedComponentFactory(Provider provider) {
      this.provider = provider;
   }

   public static TimedComponentFactory create(Provider provider) {
      return new TimedComponentFactory(provider);
   }

   public static TimedComponent newInstance(Clock3 clock) {
      return new TimedComponent(clock);
   }

   @Override
   public TimedComponent get() {
      // The cast fails if the provider supplies anything other than a Clock3.
      return newInstance((Clock3)this.provider.get());
   }
}
