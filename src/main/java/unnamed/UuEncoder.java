/*
 * Packs characters into codewords at six bits each, four values to three bytes. encode maps each
 * character from the writer and writes every full group of four. It stops early when
 * CrcUtil.lookAheadTest from the new position returns anything other than getGroupLength. It then
 * appends the value 0x1F and hands the partial group to writeGroup, which either writes it or
 * rewinds the position. writeGroup always ends with signalEncoderChange(0).
 */
package unnamed;

public final class UuEncoder implements decoderBase {
    public int getGroupLength() {
        return 4;
    }

    @Override
    public void encode(DataWriter writer) {
        StringBuilder builder = new StringBuilder();
        while (writer.hasMoreCharacters()) {
            appendEncodedChar(writer.getCurrentChar(), builder);
            // The writer's position advances here, once per consumed character.
            writer.pos++;
            // Once four values are buffered, they become three codewords and leave the buffer, so
            // it never holds more than three between groups.
            if (builder.length() >= 4) {
                String encodedChars = encodeGroup(builder);
                writer.writeCodewords(encodedChars);
                builder.delete(0, 4);
                if (CrcUtil.lookAheadTest(writer.getMessage(), writer.pos, getGroupLength()) != getGroupLength()) {
                    writer.signalEncoderChange(0);
                    break;
                }
            }
        }
        // After the loop 0 to 3 values remain, so with 0x1F added the last group holds 1 to 4
        // values.
        builder.append('\u001f');
        writeGroup(writer, builder);
    }

    public static void appendEncodedChar(char symbol, StringBuilder target) {
        // Characters from space to '?' (32-63) pass through unchanged. Characters from '@' to '^'
        // (64-94) map to 0-30 by subtracting 64, so 'A' becomes 1. Any other character goes to
        // reportIllegalCharacter and appends nothing.
        if (symbol >= ' ' && symbol <= '?') {
            target.append(symbol);
            return;
        }
        if (symbol >= '@' && symbol <= '^') {
            target.append((char) (symbol - '@'));
        } else {
            CrcUtil.reportIllegalCharacter(symbol);
        }
    }

    // Packs up to four 6-bit values into up to three 8-bit characters
    private static String encodeGroup(CharSequence sequence) {
        int length = sequence.length();
        if (!(length != 0)) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        // The values sit at bit offsets 18, 12, 6 and 0 of a 24-bit number, and missing ones count
        // as 0. For example, 1,2,3,4 gives 0x0420C4, which outputs the bytes 0x04, 0x20 and 0xC4.
        int first = ((length >= 2 ? sequence.charAt(1) : 0) << 12) + (sequence.charAt(0) << '\u0012');
        int third = length >= 3 ? sequence.charAt(2) : 0;
        int second = first + (third << 6) + (length >= 4 ? sequence.charAt(3) : 0);
        char bit1 = (char) ((second >> 16) & 255);
        char bit2 = (char) ((second >> 8) & 255);
        char bit3 = (char) (second & 255);
        StringBuilder encoded = new StringBuilder(3);
        encoded.append(bit1);
        // The output length is the input length capped at three: one value gives one byte, two
        // give two, and three or four give three.
        if (length >= 2) {
            encoded.append(bit2);
        }
        if (length >= 3) {
            encoded.append(bit3);
        }
        return encoded.toString();
    }

    public static void writeGroup(DataWriter destination, CharSequence source) {
        try {
            int remaining = source.length();
            if (remaining == 0) {
                return;
            }

            boolean proceedWithFallback = true;
            // A single value is dropped unwritten when the remaining characters fit the free
            // capacity and that capacity is at most 2. The capacity check first tries one extra
            // codeword.
            if (remaining == 1) {
                destination.updateSymbolInfo();
                int writableCapacity = destination.getSymbolInfo().getDataCapacity() - destination.getCodewordCount();
                int threshold = destination.getRemainingCharacters();
                if (threshold > writableCapacity) {
                    destination.updateSymbolInfo(destination.getCodewordCount() + 1);
                    writableCapacity = destination.getSymbolInfo().getDataCapacity() - destination.getCodewordCount();
                }
                if (threshold <= writableCapacity && writableCapacity <= 2) {
                    return;
                }
            }
            // Counts above four throw, and the finally block still signals the change.
            if (remaining > 4) {
                throw new IllegalStateException("Count must not exceed 4");
            }
            // The value is remaining minus one, from 0 to 3. In encode this is the number of
            // buffered input characters besides the appended 0x1F.
            int effectiveStrategy = remaining - 1;
            String encodedValue = encodeGroup(source);
            // The fallback survives only when no input remains and at most three values are
            // buffered.
            if (destination.hasMoreCharacters() || effectiveStrategy > 2) {
                proceedWithFallback = false;
            }
            // Sizes the symbol for those characters. If at least three codewords are then free, it
            // resizes for the encoded bytes and writes them.
            if (effectiveStrategy <= 2) {
                destination.updateSymbolInfo(destination.getCodewordCount() + effectiveStrategy);
                if (destination.getSymbolInfo().getDataCapacity() - destination.getCodewordCount() >= 3) {
                    destination.updateSymbolInfo(destination.getCodewordCount() + encodedValue.length());
                    proceedWithFallback = false;
                }
            }
            // The fallback resets the symbol info and moves the input position back over the
            // buffered characters.
            if (proceedWithFallback) {
                destination.resetSymbolInfo();
                destination.pos -= effectiveStrategy;
            } else {
                destination.writeCodewords(encodedValue);
            }
        } finally {
            // Runs on every path, including the early returns and the thrown exception.
            destination.signalEncoderChange(0);
        }
    }
}
