package unnamed;

import com.google.protobuf.Internal;

/**
 * The enum field's verifier in ProtoMessage's message info. The first commit holds the schema emptied and
 * names no values of the enum, so every number is taken.
 */
public final class ProtoMessageEnumVerifier implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new ProtoMessageEnumVerifier();

    @Override
    public boolean isInRange(int number) {
        return true;
    }
}
