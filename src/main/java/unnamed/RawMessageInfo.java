/*
 * Holds a message's default instance, its info string and its object table, and decodes a flags
 * integer from the start of the info string in the constructor. The flags then answer the
 * message-set wire format and syntax queries.
 */
package unnamed;

public final class RawMessageInfo implements MessageInfo {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(final MessageLite defaultInstance, final String info, final Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // info must hold at least one char; an empty string throws StringIndexOutOfBoundsException
        // here.
        final char firstChar = info.charAt(0);
        int flags;
        // A char below 0xD800 is the whole value, so a first char of 3 gives flags 3.
        if (firstChar < '\ud800') {
            flags = firstChar;
        }
        else {
            // The flags are spread over several chars, 13 bits each
            int value = firstChar & '\u1fff';
            int shift = 13;
            int index = 1;
            char nextChar;
            while (true) {
                final int nextIndex = index + 1;
                nextChar = info.charAt(index);
                // The first char below 0xD800 ends the value and contributes all its bits at the
                // current shift; a string that ends before such a char throws. For example, chars
                // 0xD801 then 0x0002 give 0x1801 | (2 << 13) = 0x5801.
                if (nextChar < '\ud800') {
                    break;
                }
                value |= (nextChar & '\u1fff') << shift;
                shift += 13;
                index = nextIndex;
            }
            flags = (value | nextChar << shift);
        }
        this.flags = flags;
    }

    @Override
    public boolean isMessageSetWireFormat() {
        // Bit 2 alone decides this, so flags 3 report message-set format.
        return (this.flags & 0x2) == 0x2;
    }

    @Override
    public MessageLite getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public ProtoSyntax getSyntax() {
        final int flags = this.flags;
        ProtoSyntax protoSyntax;
        // Bit 1 wins over bit 4: flags 5 give PROTO2, flags 4 give EDITIONS, and flags with
        // neither bit give PROTO3.
        if ((flags & 0x1) != 0x0) {
            protoSyntax = ProtoSyntax.PROTO2;
        }
        else if ((flags & 0x4) == 0x4) {
            protoSyntax = ProtoSyntax.EDITIONS;
        }
        else {
            protoSyntax = ProtoSyntax.PROTO3;
        }
        return protoSyntax;
    }
    
    public Object[] getObjects() {
        return this.objects;
    }

    public String getInfo() {
        return this.info;
    }
}
