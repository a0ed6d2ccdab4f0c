/*
 * Immutable pairing of an OfferData with a LocalDate expiration. equals, hashCode and toString are
 * all built from exactly these two fields, so offers with equal data and equal expiration compare
 * equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.LocalDate;

public final class ActiveOffer {
    public final OfferData data;
    public final LocalDate expiration;

    /**
     * Both arguments are checked before assignment, so a null throws here and every instance holds
     * two non-null fields.
     */
    public ActiveOffer(OfferData data, LocalDate expiration) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(expiration, "expiration");
        this.data = data;
        this.expiration = expiration;
    }

    public final OfferData getData() {
        return this.data;
    }

    public final LocalDate getExpiration() {
        return this.expiration;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof ActiveOffer)) {
            return false;
        } else {
            ActiveOffer offer = (ActiveOffer)other;
            if(!Intrinsics.areEqual(this.data, offer.data)) {
                return false;
            } else if(!Intrinsics.areEqual(this.expiration, offer.expiration)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Computes data hash * 31 + expiration hash; for example, hashes 2 and 5 give 67.
        return this.data.hashCode() * 31 + this.expiration.hashCode();
    }

    @Override
    public String toString() {
        return "ActiveOffer(data=" + this.data + ", expiration=" + this.expiration + ")";
    }
}
