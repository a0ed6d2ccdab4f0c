package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * This abstract class provides a skeletal implementation of the {@link Set}
 * interface to minimize the effort required to implement this interface.
 *
 * @param <E> The type of elements.
 */
public abstract class AbstractSetBase<E> extends AbstractCollectionBase<E> implements Set<E>, KMappedMarker {

	@Override
	public boolean equals(Object o) {
		// Equal to any Set with the same elements, whatever its implementation, as the Set
		// contract requires.
		return o == this || o instanceof Set &&
			helper.isEqualSet(this, (Set<?>)o);
	}

   	@Override
	public int hashCode() {
		return helper.hashOf(this);
	}

   	public static final SetHelper helper = new SetHelper();

	public static final class SetHelper {

   		public SetHelper() {
		}

		/**
		 * Computes if two sets have equal elements.
		 *
		 * @param first first set to compare
		 * @param other second set to compare
		 */
		public final boolean isEqualSet(Set<?> first, Set<?> other){
			Intrinsics.checkNotNullParameter(first, "c");
			Intrinsics.checkNotNullParameter(other, "other");

			// The size check lets a one-way containsAll prove equality, since sets hold no
			// duplicates.
			return first.size() == other.size() && ((Collection<?>) first).containsAll(other);
		}

	    /**
	     * Calculates the hash code of a set
	     *
	     * @param collection the collection the calculate the hash code
	     * @return hash code of the collection
	     */
	    public final int hashOf(Collection<?> collection) {
	        Intrinsics.checkNotNullParameter(collection, "c");
	        // Sum of element hashes, with null counting as 0, so order is irrelevant and equal
	        // sets hash equally: Integers {1, 2} give 3.
	        int result = 0;
	        for (Object element : collection) {
	            result += element != null ? element.hashCode() : 0;
	        }
	    	return result;
	    }
	}
}
