/*
 * A mutable set whose elements are the keys of a BackingMap. Size, membership, iteration, add,
 * remove and clear all forward to the map's key operations. Bulk mutators call checkIsMutable()
 * before delegating to the inherited element-by-element versions, so a frozen map rejects them
 * before any element is touched. build() freezes the map and hands back a finished set.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapBackedSet extends AbstractMutableSetBase implements Set, Serializable, MutableSetMarker {
	public final BackingMap backing;
	public static final MapBackedSet EMPTY = new MapBackedSet(BackingMap.COMPANION.getEmpty());
	public static final Companion COMPANION = new Companion((DefaultConstructorMarker) null);

	@Override
	public int getSize() {
		return this.backing.size();
	}

	@Override
	public boolean isEmpty() {
		return this.backing.isEmpty();
	}

	@Override
	public boolean contains(Object element) {
		return this.backing.containsKey(element);
	}

	@Override
	public Iterator iterator() {
		return this.backing.keysIterator();
	}

	public MapBackedSet(BackingMap backing) {
		super();
		Intrinsics.checkNotNullParameter(backing, "backing");
		this.backing = backing;
	}

	/**
	 * Callers must keep the returned set, not the builder: a set with zero elements is replaced by
	 * the shared EMPTY instance.
	 */
	public final Set build() {
		this.backing.build();
		return this.size() > 0 ? this : EMPTY;
	}

	@Override
	public boolean add(Object element) {
		// True only when addKey returns a non-negative value; remove treats removeKey's result the
		// same way.
		return this.backing.addKey(element) >= 0;
	}

	@Override
	public boolean addAll(Collection elements) {
		Intrinsics.checkNotNullParameter(elements, "elements");
		this.backing.checkIsMutable();
		return super.addAll(elements);
	}

	@Override
	public void clear() {
		this.backing.clear();
	}

	@Override
	public boolean remove(Object element) {
		return this.backing.removeKey(element) >= 0;
	}

	@Override
	public boolean removeAll(Collection elements) {
		Intrinsics.checkNotNullParameter(elements, "elements");
		this.backing.checkIsMutable();
		return super.removeAll(elements);
	}

	@Override
	public boolean retainAll(Collection elements) {
		Intrinsics.checkNotNullParameter(elements, "elements");
		this.backing.checkIsMutable();
		return super.retainAll(elements);
	}

	public MapBackedSet() {
		this(new BackingMap());
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}
}
