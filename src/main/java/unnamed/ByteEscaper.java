package unnamed;

/**
 * Utility class for escaping various sequences of bytes to {@link java.lang.String} consisting of printable ascii
 * characters.
 */
public abstract class ByteEscaper {
	/**
	 * Generic interface for accessing a sequence of bytes.
	 */
	public interface ByteSequence {
		/**
		 * Get byte on an offset.
		 */
		byte byteAt(int offset);

		/**
		 * Size of byte sequence.
		 */
		int size();
	}

	/**
	 * Escapes the bytes of the given byte string. Bytes that are not printable ASCII characters
	 * become a backslash followed by three octal digits.
	 */
	public static String escapeByteString(final ByteString bs) {
		// Adapts bs without copying it; bytes are read through it while escaping runs.
		return escapeBytes(new ByteSequence() {
			@Override
			public byte byteAt(int offset) {
				return bs.byteAt(offset);
			}

			@Override
			public int size() {
				return bs.size();
			}
		});
	}

	/**
	 * Escapes a byte sequence as printable ASCII text. Bytes that are not printable ASCII characters
	 * become a backslash followed by three octal digits.
	 */
	public static String escapeBytes(final ByteSequence input) {
		// Capacity fits all-printable input; each escaped byte takes two to four characters, so
		// the builder may grow.
		StringBuilder builder = new StringBuilder(input.size());
		for (int i = 0; i < input.size(); i++) {
			byte current = input.byteAt(i);
			switch (current) {
				case (byte) 0x07:
					builder.append("\\a");
					break;      // bell
				case (byte) '\b':
					builder.append("\\b");
					break;      // backspace
				case (byte) '\f':
					builder.append("\\f");
					break;      // formfeed
				case (byte) '\n':
					builder.append("\\n");
					break;      // newline
				case (byte) '\r':
					builder.append("\\r");
					break;      // carriage return
				case (byte) '\t':
					builder.append("\\t");
					break;      // horizontal tab
				case (byte) 0x0b:
					builder.append("\\v");
					break;      // vertical tab
				case (byte) '\\':
					builder.append("\\\\");
					break;      // backslash
				case (byte) '\'':
					builder.append("\\\'");
					break;      // single quote
				case (byte) '"':
					builder.append("\\\"");
					break;      // double quote
				default:
					// Java bytes are signed, so 0x80 to 0xff are negative here and fall through to
					// octal escaping.
					if (current >= 0x20 && current <= 0x7e) {
						builder.append((char) current);
					} else {// not printable: backslash and three octal digits
						// Three octal digits cover 0 to 377; the 0x03 mask drops the sign bits of
						// the widened byte. Example: 0x1b gives "\033", 0xff (-1) gives "\377".
						builder.append('\\').append((char) ('0' + (current >>> 6 & 0x03)))
							.append((char) ('0' + (current >>> 3 & 0x07)))
							.append((char) ('0' + (current & 0x07)));
					}
					break;
			}
		}
		return builder.toString();
	}

	/**
	 * Escapes the UTF-8 bytes of the given text.
	 */
	public static String escapeText(String input) {
		// Non-ASCII characters come out as one octal escape per UTF-8 byte, e.g. "é" becomes
		// "\303\251".
		return escapeByteString(ByteString.copyFromUtf8(input));
	}
}
