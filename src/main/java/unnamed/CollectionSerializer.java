/*
 * Serializes a collection item by item through the one element serializer held in descriptor.
 * encode asks collectionSize for n, opens a collection of that size, writes n items from
 * collectionIterator and closes it. Decoding reads each element at its index and stores it through
 * setElement, which subclasses supply.
 */
package unnamed;

import java.util.Iterator;

public abstract class CollectionSerializer extends CollectionSerializerBase {
    /**
     * Passed as the serializer for every element, both in encode and in decodeElement.
     */
    public final ScopedProvider descriptor;

    public CollectionSerializer(ScopedProvider scopedProvider) {
        super(null);
        this.descriptor = scopedProvider;
    }

    public CollectionSerializer(ScopedProvider scopedProvider, DefaultConstructorMarker defaultConstructorMarker) {
        this(scopedProvider);
    }

    public static final ScopedProvider descriptorOf(CollectionSerializer collectionSerializer) {
        return collectionSerializer.descriptor;
    }

    @Override
    public abstract CatalogSource getDescriptor();

    @Override
    public void encode(Encoder2 encoder2, Object object) {
        Intrinsics.checkNotNullParameter(encoder2, "encoder");
        int n = this.collectionSize(object);
        CatalogSource catalogSource = this.getDescriptor();
        CompositeEncoder compositeEncoder = encoder2.beginCollection(catalogSource, n);
        Iterator iterator = this.collectionIterator(object);
        // The loop runs exactly n times, so the iterator must yield at least n items; for a size
        // of 3 it writes indices 0, 1 and 2.
        for (int i = 0; i < n; ++i) {
            compositeEncoder.encodeSerializableElement(this.getDescriptor(), i, descriptorOf(this), iterator.next());
        }
        compositeEncoder.endStructure(catalogSource);
    }

    @Override
    public final void decodeElements(CompositeDecoder compositeDecoder, Object object, int n, int n2) {
        Intrinsics.checkNotNullParameter(compositeDecoder, "decoder");
        // A negative size means the count is unknown, which this bulk read cannot handle.
        if (n2 < 0) {
            throw new IllegalArgumentException("Size must be known in advance when using READ_ALL");
        }
        for (int n3 = 0; n3 < n2; ++n3) {
            // Indices continue from n, so with n = 2 and n2 = 3 the elements read are 2, 3 and 4.
            this.decodeElement(compositeDecoder, n + n3, object, false);
        }
    }

    @Override
    public void decodeElement(CompositeDecoder compositeDecoder, int n, Object object, boolean bl) {
        Intrinsics.checkNotNullParameter(compositeDecoder, "decoder");
        // The 8 marks the fourth argument, passed as null, as defaulted in the Kotlin call; the
        // decoded value goes to index n through setElement.
        this.setElement(object, n, CompositeDecoder.DefaultImpls.decodeSerializableElement$default(compositeDecoder, this.getDescriptor(), n, this.descriptor, null, 8, null));
    }

    public abstract void setElement(Object collection, int index, Object element);
}
