/*
 * A Dagger factory for ProductRequestRepository that records one qualifier and no scope, so every
 * get builds a new repository. get resolves the first five providers and casts them to the types
 * newInstance expects. The sixth is passed on as a Provider, so the repository itself chooses
 * when, and how often, to fetch that dependency.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.quanorix.feature.esetaccount.domain.protocol.entity.EdfSender")
@DaggerGenerated
public final class ProductRequestRepositoryFactory implements Factory<ProductRequestRepository> {
  public final Provider providerA;

  public final Provider providerB;

  public final Provider providerC;

  public final Provider providerD;

  public final Provider providerE;

  public final Provider providerF;

  public ProductRequestRepositoryFactory(Provider providerA, Provider providerB,
      Provider providerC, Provider providerD,
      Provider providerE, Provider providerF) {
    this.providerA = providerA;
    this.providerB = providerB;
    this.providerC = providerC;
    this.providerD = providerD;
    this.providerE = providerE;
    this.providerF = providerF;
  }

  @Override
  public ProductRequestRepository get() {
    // providerD and providerE are both cast to InfoProvider, so their order decides which one
    // fills each InfoProvider slot of the constructor.
    return newInstance((RequestExecutor) providerA.get(), (ProductCodes) providerB.get(), (CountryProvider) providerC.get(), (InfoProvider) providerD.get(), (InfoProvider) providerE.get(), providerF);
  }

  public static ProductRequestRepositoryFactory create(Provider providerA,
      Provider providerB, Provider providerC,
      Provider providerD, Provider providerE,
      Provider providerF) {
    return new ProductRequestRepositoryFactory(providerA, providerB, providerC, providerD, providerE, providerF);
  }

  public static ProductRequestRepository newInstance(RequestExecutor providerA, ProductCodes providerB, CountryProvider providerC, InfoProvider providerD, InfoProvider providerE, Provider providerF) {
    return new ProductRequestRepository(providerA, providerB, providerC, providerD, providerE, providerF);
  }
}
