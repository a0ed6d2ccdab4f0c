/*
 * Boxes an intent action string as a typed value. The static *_impl methods work on the raw
 * string, and the instance methods delegate to them with the stored value. Equality compares
 * string content and only matches another IntentAction. hashCode is the string's hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inline wrapper around an intent action string.
 */
public final class IntentAction {
	public final String value;

	public IntentAction(String value) {
		this.value = value;
	}

	public static final IntentAction box_impl(String value) {
		return new IntentAction(value);
	}

	/**
	 * Only checks for null and returns the string unchanged; box_impl is what creates the wrapper.
	 */
	public static String constructor_impl(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		return value;
	}

	public static boolean equals_impl(String value, Object other) {
		if (!(other instanceof IntentAction)) {
			return false;
		} else if (!Intrinsics.areEqual(value, ((IntentAction) other).unbox_impl())) {
			return false;
		} else {
			return true;
		}
	}

	public static int hashCode_impl(String $this) {
		return $this.hashCode();
	}

	@Override
	public String toString() {
		return toString_impl(this.value);
	}

	@Override
	public int hashCode() {
		return hashCode_impl(this.value);
	}

	@Override
	public boolean equals(Object other) {
		return equals_impl(this.value, other);
	}

	public final String unbox_impl() {
		return this.value;
	}

	public static String toString_impl(String $this) {
		return "IntentAction(value=" + $this + ')';
	}
}
