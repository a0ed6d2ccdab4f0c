package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * List view over a RawStringList. Size and elements come from the delegate, and AbstractList makes
 * mutators throw.
 */
public final class ListViewWrapper extends AbstractList implements RandomAccess, RawStringList {
	public final RawStringList delegate;

	public ListViewWrapper(RawStringList delegate) {
		this.delegate = delegate;
	}

	public static RawStringList delegateOf(ListViewWrapper wrapper) {
		return wrapper.delegate;
	}

	@Override
	public final List toList() {
		return this.delegate.toList();
	}

	@Override
	public final int size() {
		return this.delegate.size();
	}

	@Override
	public final Object getItem(int index) {
		return this.delegate.getItem(index);
	}

	@Override
	public final RawStringList asWrapper() {
		// This is already a wrapper, so it returns itself instead of wrapping again.
		return this;
	}

	@Override
	public final Object get(int index) {
		// Unlike getItem, this needs the delegate to be a RawStringArrayList; any other type
		// throws ClassCastException.
		return ((RawStringArrayList) this.delegate).get(index);
	}

	@Override
	public final Iterator iterator() {
		return new WrapperIterator(this);
	}

	@Override
	public final ListIterator listIterator(int index) {
		return new StringListIterator(this, index);
	}
}
