package unnamed;

import dagger.Lazy;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value pair of a feature and its activation config. Equality and hash both use the two fields.
 */
public final class FeatureActivationConfig {
	public final PurchaseUpdates feature;
	public final Lazy activable;

	public FeatureActivationConfig(PurchaseUpdates feature, Lazy activable) {
		// Null arguments fail here, so both fields are never null afterwards.
		Intrinsics.checkNotNullParameter(feature, "feature");
		Intrinsics.checkNotNullParameter(activable, "activable");
		this.feature = feature;
		this.activable = activable;
	}

	public final Lazy getActivable() {
		return this.activable;
	}

	public final PurchaseUpdates getFeature() {
		return this.feature;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof FeatureActivationConfig)) {
			return false;
		} else {
			FeatureActivationConfig config = (FeatureActivationConfig) other;
			if (!Intrinsics.areEqual(this.feature, config.feature)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.activable, config.activable);
			}
		}
	}

	@Override
	public int hashCode() {
		// The fields cannot be null, so no null guard is needed. Order matters: swapping the two
		// values changes the hash.
		return this.feature.hashCode() * 31 + this.activable.hashCode();
	}

	@Override
	public String toString() {
		return "FeatureActivationConfig(feature=" + this.feature + ", activable=" + this.activable + ')';
	}

}
