/*
 * Protobuf-lite message with eight boolean fields, numbered 1 to 8 by the constants, describing
 * when enabling needs UAC or a password and how disabling is allowed, denied or restricted. The
 * protobuf runtime reads and writes the fields through the schema built in dynamicMethod and gets
 * builders and parsers from the same method. All of them start from the one DEFAULT_INSTANCE
 * registered in the static block.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class UacPolicy extends GeneratedMessageLite<UacPolicy, UacPolicy.Builder> implements UacPolicyOrBuilder {
    public static final int DISABLING_ALLOWED_PERMANENTLY_FIELD_NUMBER = 6;
    public static final int DISABLING_ALLOWED_UNTIL_RESTART_FIELD_NUMBER = 8;
    public static final int DISABLING_ALLOWED_WITH_TIMEOUT_FIELD_NUMBER = 7;
    public static final int DISABLING_DENIED_FIELD_NUMBER = 5;
    public static final int DISABLING_REQUIRES_PASSWORD_FIELD_NUMBER = 4;
    public static final int DISABLING_REQUIRES_UAC_FIELD_NUMBER = 3;
    public static final int ENABLING_REQUIRES_PASSWORD_FIELD_NUMBER = 2;
    public static final int ENABLING_REQUIRES_UAC_FIELD_NUMBER = 1;
    private static final UacPolicy DEFAULT_INSTANCE;
    private static volatile Parser<UacPolicy> PARSER;
    private boolean disablingAllowedPermanently_;
    private boolean disablingAllowedUntilRestart_;
    private boolean disablingAllowedWithTimeout_;
    private boolean disablingDenied_;
    private boolean disablingRequiresPassword_;
    private boolean disablingRequiresUac_;
    private boolean enablingRequiresPassword_;
    private boolean enablingRequiresUac_;

    public static UacPolicy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // With no required fields, the message always reports itself as initialized, so
                // the set request stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // Names are listed in ascending field-number order, matching the constants, from
                // enablingRequiresUac_ at 1 to disablingAllowedUntilRestart_ at 8; each must equal
                // its Java field name.
                Object[] objects = {"enablingRequiresUac_", "enablingRequiresPassword_", "disablingRequiresUac_", "disablingRequiresPassword_", "disablingDenied_", "disablingAllowedPermanently_", "disablingAllowedWithTimeout_", "disablingAllowedUntilRestart_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case NEW_MUTABLE_INSTANCE:
                return new UacPolicy();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazy parser creation with double-checked locking: PARSER is volatile so the
                // unlocked read sees a fully built parser, and the re-check under the class lock
                // stops a second one being created.
                Parser<UacPolicy> parser = PARSER;
                if (parser == null) {
                    synchronized (UacPolicy.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any request not handled above is refused with UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UacPolicy, Builder> implements UacPolicyOrBuilder {
        public Builder() {
            // Each builder starts from the default instance, so every flag not set on it stays
            // false.
            super(UacPolicy.getDefaultInstance());
        }
    }

    static {
        UacPolicy defaultInstance = new UacPolicy();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UacPolicy.class, defaultInstance);
    }
}
