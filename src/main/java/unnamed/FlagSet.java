/*
 * Collects flags into one int by OR-ing each FlagValue's getBit(), so equals and hashCode depend
 * only on the combined bits, not on the order in which flags were added or on repeats.
 */
package unnamed;

/** @noinspection unused */
public class FlagSet {

	public int flags = 0;

	public FlagSet(FlagValue... initialFlags) {
		for (FlagValue flag : initialFlags) {
			addFlag(flag);
		}
	}

	public void addFlag(FlagValue flag) {
		flags |= flag.getBit();
	}

	public boolean hasFlag(FlagValue flag) {
		// Two flags that share a bit cannot be told apart, and a flag whose getBit() is 0 is never
		// reported as present.
		return (flags & flag.getBit()) > 0;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof FlagSet)) {
			return false;
		}

		if (this == o) {
			return true;
		}

		FlagSet flagSetToCompare = (FlagSet) o;

		return flagSetToCompare.flags == this.flags;
	}

	@Override
	public int hashCode() {
		return flags;
	}

	public interface FlagValue {

		/**
		 * Bit value of flag.
		 * @return bit value of flag
		 */
		int getBit();
	}
}
