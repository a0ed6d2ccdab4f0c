/*
 * Turns a byte sequence into printable ASCII in the form of a C/C++ string literal body.
 * escapeByteString and escapeString adapt their input to ByteSource and pass it to escape, which
 * walks the bytes once. Quotes, backslash and the standard control characters get two-character
 * escapes, and other printable ASCII is copied through. Every remaining byte becomes a three-digit
 * octal escape.
 */
package unnamed;

/**
 * Performs C-style escaping of bytes for human-readable output.
 */
public abstract class ByteStringEscaper {

  /** Escape bytes in the style of C++ string literals. */
  public static String escapeByteString(final ByteData byteString) {
      // The adapter reads straight through to the ByteData for each index and size call.
      return escape(new ByteSource() {
          @Override
          public byte byteAt(int index) {
              return byteString.byteAt(index);
          }

          @Override
          public int size() {
              return byteString.size();
          }
      });
  }

  public static String escape(final ByteSource byteString) {
      // The initial capacity is the input size; escapes only make the output longer.
      StringBuilder builder = new StringBuilder(byteString.size());
      for (int i = 0; i < byteString.size(); i++) {
          byte ch = byteString.byteAt(i);
          switch (ch) {
              case '"':
                  builder.append("\\\"");
                  break;
              case '\'':
                  builder.append("\\'");
                  break;
              case '\\':
                  builder.append("\\\\");
                  break;
              case '\007':
                  builder.append("\\a");
                  break;
              case '\010':
                  builder.append("\\b");
                  break;
              case '\f':
                  builder.append("\\f");
                  break;
              case '\n':
                  builder.append("\\n");
                  break;
              case '\r':
                  builder.append("\\r");
                  break;
              case '\t':
                  builder.append("\\t");
                  break;
              case 0x0b:
                  builder.append("\\v");
                  break;
              default:
                  // 0x20 to 0x7e is the printable ASCII range, so the byte maps to exactly one
                  // char.
                  if (ch >= '\u0020' && ch <= '\u007e') {
                      builder.append((char) ch);
                  } else {
                      builder.append('\\');
                      // The byte is sign-extended to int, so masking is needed to keep its top two
                      // bits. For example, byte 0xC8 (-56) gives digits 3, 1, 0, and the output is
                      // "\310".
                      builder.append((char) ('0' + ((ch >>> 6) & 0x3)));
                      builder.append((char) ('0' + ((ch >>> 3) & 0x7)));
                      builder.append((char) ('0' + (ch & 0x7)));
                  }
                  break;
          }
      }
      return builder.toString();
  }

  public static String escapeString(String text) {
      return escapeByteString(ByteData.fromString(text));
  }

  /**
   * Wrapper for byte-array-like objects.
   */
  public interface ByteSource {
    /**
     * Indices run from 0 to size() - 1; escape reads each index exactly once, in order.
     */
    byte byteAt(int index);

    int size();
  }
}
