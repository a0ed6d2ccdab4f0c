/*
 * Dagger factory that builds a PurchaseConfig. get() pulls a PurchaseHistory from the stored
 * provider on every call and hands it to newInstance, which calls the PurchaseConfig constructor.
 * create() only wraps the provider.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigFactory implements Factory<PurchaseConfig> {
	public final Provider purchaseInfoProvider;

	public ConfigFactory(Provider purchaseInfoProvider) {
		this.purchaseInfoProvider = purchaseInfoProvider;
	}

	@Override
	public PurchaseConfig get() {
		return newInstance((PurchaseHistory) this.purchaseInfoProvider.get());
	}

	public static ConfigFactory create(Provider purchaseInfoProvider) {
		return new ConfigFactory(purchaseInfoProvider);
	}

	public static PurchaseConfig newInstance(PurchaseHistory purchaseInfo) {
		return new PurchaseConfig(purchaseInfo);
	}
}
