/*
 * Builds a Set for injection: get() reads a ClockSource and a Context from two providers and hands
 * them, with the third provider itself rather than a value from it, to the ContextModule's
 * provideSet by way of provideContextSet. The module's result goes through
 * Preconditions2.checkNotNullFromProvides before the raw cast to Set.
 */
package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class ApplicationContextSetFactory implements Provider<Set<ProviderBoundComponent>> {
   public final ContextModule module;

   public final ContextProvider clockSourceProvider;

   public final ContextProvider contextProvider;

   public final ContextProvider setProvider;

   public ApplicationContextSetFactory(ContextModule module, ContextProvider clockSourceProvider,
         ContextProvider contextProvider, ContextProvider setProvider) {
      this.module = module;
      this.clockSourceProvider = clockSourceProvider;
      this.contextProvider = contextProvider;
      this.setProvider = setProvider;
   }

   public static ApplicationContextSetFactory create(ContextModule contextModule,
         ContextProvider clockSourceProvider, ContextProvider contextProvider, ContextProvider setProvider) {
      return new ApplicationContextSetFactory(contextModule, clockSourceProvider, contextProvider, setProvider);
   }

   public static Set provideContextSet(ContextModule contextModule, ClockSource clockSource,
         Context context, ContextProvider setProvider) {
      return (Set) Preconditions2.checkNotNullFromProvides(contextModule.provideSet(clockSource, context, setProvider));
   }

   @Override
   public Set get() {
      // Both providers are asked again on every get() call, and provideSet alone decides whether
      // or when setProvider is asked.
      return provideContextSet(module, (ClockSource) clockSourceProvider.get(), (Context) contextProvider.get(), setProvider);
   }
}
