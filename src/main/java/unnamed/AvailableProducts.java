/*
 * Immutable value that holds a list of featured products and a list of products offered in the
 * past. It compares and hashes by both lists and can merge them into one set. The four-argument
 * constructor is the entry point Kotlin uses when a caller leaves out trailing arguments. Every
 * instance ends up built by the two-list constructor.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Featured products and products offered in the past.
 */
public final class AvailableProducts {

    public final List featured;

    public final List offeredInPast;

    /**
     * Both lists must be non-null, or checkNotNullParameter throws naming the parameter. The lists
     * are stored as passed in, not copied.
     */
    public AvailableProducts(List featured, List offeredInPast) {
        Intrinsics.checkNotNullParameter(featured, "featured");
        Intrinsics.checkNotNullParameter(offeredInPast, "offeredInPast");
        this.featured = featured;
        this.offeredInPast = offeredInPast;
    }

    // Bit 2 of the mask means offeredInPast was left out and defaults to an empty list.
    public AvailableProducts(List list, List list2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(list, (i & 2) != 0 ? CollectionsKt.emptyList() : list2);
    }

    /**
     * Adds featured products first, then past ones, so a product in both lists appears once in the
     * read-only result. Example: featured [A, B] and past [B, C] give {A, B, C}.
     */
    public final Set allProducts() {
        Set<Object> mutableSetOf = SetsKt.createSetBuilder();
        mutableSetOf.addAll(this.featured);
        mutableSetOf.addAll(this.offeredInPast);
        return SetsKt.build(mutableSetOf);
    }

    public final List getFeatured() {
        return this.featured;
    }

    @Override
    public int hashCode() {
        // Combines the two list hashes with the factor 31, matching equals, which compares the
        // same two lists.
        return (this.featured.hashCode() * 31) + this.offeredInPast.hashCode();
    }

    @Override
    public String toString() {
        List list = this.featured;
        List list2 = this.offeredInPast;
        return "AvailableProducts(featured=" + list + ", offeredInPast=" + list2 + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailableProducts)) {
            return false;
        }
        AvailableProducts availableProducts = (AvailableProducts) obj;
        // Intrinsics.areEqual delegates to the lists' own equals, so two instances match when
        // their lists hold equal elements in the same order.
        if (!Intrinsics.areEqual(this.featured, availableProducts.featured)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offeredInPast, availableProducts.offeredInPast)) {
            return false;
        }
        return true;
    }
}
