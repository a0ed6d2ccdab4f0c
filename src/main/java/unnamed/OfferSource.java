/*
 * Declares the abstract contract for an offer collection: a membership test, a size, an item list,
 * and binding, filling or removing entries at a binding location.
 */
package unnamed;

import java.util.ArrayList;

public abstract class OfferSource {
    public abstract boolean contains(DetailedSkuInfo detailedSkuInfo);

    public abstract int size();

    public abstract ArrayList items();

    public abstract void bind(final OfferDataHolder offerDataHolder, int bindingLocation);

    public abstract void fill(final SourceContainerFiller sourceContainerFiller, int bindingLocation, int bindingCount);

    public abstract void remove(final SourceContainerFiller sourceContainerFiller, int bindingLocation);
}
