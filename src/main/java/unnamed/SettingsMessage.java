/*
 * Protobuf lite message holding a text, a number, a count and a priority, driven by
 * GeneratedMessageLite through dynamicMethod. One default instance is registered at class load and
 * returned by getDefaultInstance and GET_DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsMessage extends GeneratedMessageLite<SettingsMessage, SettingsBuilder> implements MessageLiteOrBuilder {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private int bitField0_;
    private int value_;
    /**
     * Starts as an empty string rather than null.
     */
    private String text_ = "";
    private int maxCount_;
    private int priority_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // The three setters that SettingsBuilder calls.
    public static void setText(SettingsMessage message, String value) {
        // getClass() throws on null, so a null text is rejected before the field changes.
        value.getClass();
        message.text_ = value;
    }

    public static void setMaxCount(SettingsMessage message, int value) {
        // Unlike the ProtoMessage setters, these set no bit in bitField0_.
        message.maxCount_ = value;
    }

    public static void setPriority(SettingsMessage message, int value) {
        message.priority_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // The runtime reads the field layout from this info string and object array, which
                // include the enum verifier.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SettingsMessageEnumVerifier.INSTANCE});
            case NEW_MUTABLE_INSTANCE:
                return new SettingsMessage();
            case NEW_BUILDER:
                return new SettingsBuilder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Any other method id gives null.
                return null;
        }
    }
}
