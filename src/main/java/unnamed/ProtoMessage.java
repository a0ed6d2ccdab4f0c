/*
 * Protobuf lite message with a SettingsMessage sub-message, an enum field and a value_ slot
 * selected by valueCase_, all driven by GeneratedMessageLite through dynamicMethod. The static
 * setters write fields and record presence as bits in bitField0_. Building and parsing start from
 * the one default instance registered when the class loads.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessage extends GeneratedMessageLite<ProtoMessage, CommandRequestBuilder> implements MessageLiteOrBuilder {
    /**
     * Shared prototype from which newBuilder, parseFrom and GET_DEFAULT_INSTANCE all start.
     */
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int bitField0_;
    private int enumValue_;
    private Object value_;
    /**
     * A case of 0 means no value_ case is set.
     */
    private int valueCase_ = 0;
    private SettingsMessage subMessage_;

    static {
        // Registration lets the protobuf runtime find the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static void setSubMessage(ProtoMessage message, SettingsMessage value) {
        // getClass() throws NullPointerException on null, so a null sub-message is rejected before
        // any field changes.
        value.getClass();
        message.subMessage_ = value;
        // Bit 2 marks the sub-message as set; setEnumValue uses bit 1.
        message.bitField0_ |= 2;
    }

    public static void setEnumValue(ProtoMessage message, int value) {
        // Stores the given number minus one; e.g. 3 is stored as 2.
        message.enumValue_ = value - 1;
        message.bitField0_ |= 1;
    }

    public static CommandRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // The runtime reads the field layout from this info string and object array, which
                // include the enum verifier and the sub-message class.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ProtoMessageEnumVerifier.INSTANCE, "", SettingsMessage.class});
            case NEW_MUTABLE_INSTANCE:
                return new ProtoMessage();
            case NEW_BUILDER:
                return new CommandRequestBuilder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Any other method id gives null.
                return null;
        }
    }
}
