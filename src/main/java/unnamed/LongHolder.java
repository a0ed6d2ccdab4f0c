/*
 * Mutable, serializable box for a single long; toString prints just the number.
 */
package unnamed;

import java.io.Serializable;

public final class LongHolder implements Serializable
{
	public long value;
	
	
	public String toString()
	{
		return String.valueOf(this.value);
	}
}
