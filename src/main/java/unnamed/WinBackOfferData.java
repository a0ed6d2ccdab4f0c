/*
 * Immutable win-back offer holding a product id, an offer id, a priority, a SpecialOffer.Countries
 * value and two durations named delay and duration. Equality, hashing and toString route productId
 * through ProductId.Impl, so its comparison and text form follow that type's helpers rather than
 * plain String methods. All other fields use ordinary value equality.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WinBackOfferData implements WinBackOffer {

    public final SpecialOffer.Countries countries;

    public final Duration delay;

    public final Duration duration;

    public final String offerId;
    public final int priority;

    public final String productId;

    /**
     * offerId is the one reference argument not null-checked; equals and hashCode handle it
     * being null.
     */
    public WinBackOfferData(String productId, String offerId, int priority, SpecialOffer.Countries countries, Duration delay, Duration duration) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(countries, "countries");
        Intrinsics.checkNotNullParameter(delay, "delay");
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.productId = productId;
        this.offerId = offerId;
        this.priority = priority;
        this.countries = countries;
        this.delay = delay;
        this.duration = duration;
    }

    /**
     * The marker is ignored; this overload only forwards the six values.
     */
    public WinBackOfferData(String productId, String offerId, int priority, SpecialOffer.Countries countries, Duration delay, Duration duration, DefaultConstructorMarker marker) {
        this(productId, offerId, priority, countries, delay, duration);
    }

    @Override
    public SpecialOffer.Countries getCountries() {
        return this.countries;
    }

    public final Duration getDelay() {
        return this.delay;
    }

    public final Duration getDuration() {
        return this.duration;
    }

    @Override
    public String getOfferId() {
        return this.offerId;
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    @Override
    public String getProductId() {
        return this.productId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WinBackOfferData)) {
            return false;
        }
        WinBackOfferData other = (WinBackOfferData) obj;
        // A productId mismatch returns early, before any other field is compared.
        if (!ProductId.Impl.areEqual(this.productId, other.productId)) {
            return false;
        }
        return Intrinsics.areEqual(this.offerId, other.offerId) && this.priority == other.priority && Intrinsics.areEqual(this.countries, other.countries) && Intrinsics.areEqual(this.delay, other.delay) && Intrinsics.areEqual(this.duration, other.duration);
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier chain in field order productId, offerId, priority, countries,
        // delay, duration. For example, if every field hash is 0 except priority 1, the result is
        // 31 cubed, which is 29791. Any field added to equals must also be added here.
        int result = (ProductId.Impl.hash(this.productId) * 31) + (this.offerId == null ? 0 : this.offerId.hashCode());
        return (((((((result * 31) + Integer.hashCode(this.priority)) * 31) + this.countries.hashCode()) * 31) + this.delay.hashCode()) * 31) + this.duration.hashCode();
    }

    @Override
    public String toString() {
        // productId is rendered through ProductId.Impl.asString rather than inserted directly.
        String productIdText = ProductId.Impl.asString(this.productId);
        return "WinBackOfferData(productId=" + productIdText + ", offerId=" + this.offerId + ", priority=" + this.priority + ", countries=" + this.countries + ", delay=" + this.delay + ", duration=" + this.duration + ")";
    }
}
