/*
 * Hashes a catalog descriptor from its name, the given type parameters and its child elements. The
 * children are walked twice: once for their names and once for their kinds, each with its own
 * 31-based running hash.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public abstract class DescriptorHashUtil {
    /**
     * Combines the name, the type parameters, the element names and the element kinds into one hash.
     */
    public static final int hashDescriptor(CatalogSource descriptor, CatalogSource[] elements) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(elements, "typeParams");
        int i = 31;
        int hashCode = (descriptor.getName().hashCode() * 31) + Arrays.hashCode(elements);
        // The children iterable is traversed twice, first in the for loop and then through an
        // explicit iterator.
        Iterable<CatalogSource> children = CatalogSourceElements.of(descriptor);
        int i2 = 1;
        for (CatalogSource descriptor2 : children) {
            int i4 = i2 * 31;
            Object name = descriptor2.getName();
            i2 = i4 + (name != null ? name.hashCode() : 0);
        }
        Iterator it = children.iterator();
        int i5 = 1;
        while (it.hasNext()) {
            SourceKind kind = ((CatalogSource) it.next()).getDescriptor();
            i5 = (i5 * i) + (kind != null ? kind.hashCode() : 0);
            i = 31;
        }
        // With no children, both running hashes stay 1, so the result is (h * 31 + 1) * 31 + 1,
        // where h is the name and type-parameter part.
        return (((hashCode * 31) + i2) * 31) + i5;
    }
}
