/*
 * Dagger factory that builds an AntiPhishingController from four injected providers. The factory
 * keeps the providers, and on each get it pulls one value from each, casts it to the type provide
 * expects, and passes the four on in a fixed order: source, monitor, shared state, navigator. The
 * static provide lets a caller that already holds the four values build the controller without a
 * factory.
 */
package unnamed;

import com.quanorix.feature.antiphishing.domain.shared.SharedAntiPhishingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AntiPhishingFactory implements Factory<AntiPhishingController> {
   public final Provider sourceProvider;
   public final Provider monitorProvider;
   public final Provider domainProvider;
   public final Provider navigatorProvider;
   public AntiPhishingFactory(Provider sourceProvider, Provider monitorProvider, Provider domainProvider, Provider navigatorProvider) {
      super();
      this.sourceProvider = sourceProvider;
      this.monitorProvider = monitorProvider;
      this.domainProvider = domainProvider;
      this.navigatorProvider = navigatorProvider;
   }

   public static AntiPhishingFactory create(Provider sourceProvider, Provider monitorProvider, Provider domainProvider, Provider navigatorProvider) {
      return new AntiPhishingFactory(sourceProvider, monitorProvider, domainProvider, navigatorProvider);
   }

   public static AntiPhishingController provide(AntiPhishingSource source, AntiPhishingMonitor monitor, SharedAntiPhishingState state, Navigator2 navigator) {
      return new AntiPhishingController(source, monitor, state, navigator);
   }

   @Override
   public AntiPhishingController get() {
      // There is no caching in this factory: every get call resolves all four providers and
      // constructs a new controller.
      return provide((AntiPhishingSource) this.sourceProvider.get(), (AntiPhishingMonitor) this.monitorProvider.get(), (SharedAntiPhishingState) this.domainProvider.get(), (Navigator2) this.navigatorProvider.get());
   }
}
