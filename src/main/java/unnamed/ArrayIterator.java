/*
 * Iterator that advances two slots per call: from index i it moves to i + 2 and returns element i
 * + 1.
 */
package unnamed;

public final class ArrayIterator extends ArrayIteratorBase
{
	@Override
	public Object next()
	{
		ToggleStubs.setEnabledStub(this.hasMore());
		this.setIndex(this.getIndex() + 2);
		return this.getArray()[this.getIndex() - 1];
	}
}
