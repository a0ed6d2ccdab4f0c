package unnamed;

public final class ProtoMessage extends LiteMessageBase implements LiteMessageContract {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int bitField0_;
    private int enumValue_;
    private Object value_;
    private int valueCase_ = 0;
    private ProtoSubMessage subMessage_;

    static {
        LiteMessageBase.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static void setSubMessage(ProtoMessage message, ProtoSubMessage value) {
        value.getClass();
        message.subMessage_ = value;
        message.bitField0_ |= 2;
    }

    public static void setEnumValue(ProtoMessage message, int value) {
        message.enumValue_ = value - 1;
        message.bitField0_ |= 1;
    }

    public static CommandRequestBuilder newBuilder() {
        return (CommandRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage parseFrom(byte[] data, ProtoExtensionRegistry extensionRegistry) {
        return (ProtoMessage) LiteMessageBase.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ProtoMessageEnumVerifier.INSTANCE, "", SettingsMessage.class});
            case 4:
                return new ProtoMessage();
            case 5:
                return new CommandRequestBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
