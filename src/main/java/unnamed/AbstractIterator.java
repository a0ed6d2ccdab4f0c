package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AbstractIterator implements Iterator, KMappedMarker {
	public IteratorState state;
	public Object nextValue;

	public AbstractIterator() {
		this.state = IteratorState.NotReady;
	}

	/**
	 * Must end by calling either setReady with the next element or setDone.
	 */
	public abstract void computeNext();

	public final void setDone() {
		this.state = IteratorState.Done;
	}

	public final void setReady(Object next) {
		this.nextValue = next;
		this.state = IteratorState.Ready;
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

	public final boolean tryComputeNext() {
		// The state is set to Failed first. If computeNext throws or sets neither state, later
		// hasNext calls throw.
		this.state = IteratorState.Failed;
		this.computeNext();
		return this.state == IteratorState.Ready;
	}

	@Override
	public boolean hasNext() {
		boolean hasNext;
		switch (this.state) {
			case Done:
				hasNext = false;
				break;
			case Ready:
				hasNext = true;
				break;
			case Failed:
				throw new IllegalArgumentException("Failed requirement.".toString());
			default:
				hasNext = this.tryComputeNext();
		}

		return hasNext;
	}

	@Override
	public Object next() {
		if (!this.hasNext()) {
			throw new NoSuchElementException();
		} else {
			// Going back to NotReady makes the next hasNext compute a fresh element.
			this.state = IteratorState.NotReady;
			return this.nextValue;
		}
	}
}
