package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionMatcher extends CollectionLikeSerializer {

	/**
	 * Creates the serializer from the serializer of the element type.
	 */
	public CollectionMatcher(KSerializer collectionElementSerializer) {
		// The element serializer goes to super before its null check, so the check runs only after
		// super.
		super(collectionElementSerializer, null);
		Intrinsics.checkNotNullParameter(collectionElementSerializer, "element");
	}

	@Override
	public Iterator collectionIterator(Object collection) {
		// Callers must pass a Collection; any other type throws ClassCastException.
		return this.iteratorOf((Collection) collection);
	}

	@Override
	public int collectionSize(Object collection) {
		return this.sizeOf((Collection) collection);
	}

	/**
	 * Overridable hooks. The defaults read the collection directly and reject null.
	 */
	public Iterator iteratorOf(Collection collection) {
		Intrinsics.checkNotNullParameter(collection, "<this>");
		return collection.iterator();
	}

	public int sizeOf(Collection callback) {
		Intrinsics.checkNotNullParameter(callback, "<this>");
		return callback.size();
	}
}
