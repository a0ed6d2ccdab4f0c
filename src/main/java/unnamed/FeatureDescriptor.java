package unnamed;

public final class FeatureDescriptor extends LiteMessageBase implements LiteMessageOrBuilder {
    public static final int DESCRIPTION_FIELD_NUMBER = 101;
    private static final FeatureDescriptor DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 102;
    private static volatile MessageParser PARSER;
    private int description_;
    private int id_;
    private LiteMapField params_ = LiteMapField.emptyMapField();
    private String name_ = "";

    public static final class Builder extends LiteMessageBase.BuilderBase implements LiteMessageOrBuilder {
        public Builder() {
            super(FeatureDescriptor.getDefaultInstance());
        }

        // The marker argument only selects this constructor.
        public Builder(FeatureDescriptorMarker marker) {
            this();
        }
    }

    public FeatureDescriptor() {
    }

    static {
        FeatureDescriptor instance = new FeatureDescriptor();
        DEFAULT_INSTANCE = instance;
        LiteMessageBase.registerDefaultInstance(FeatureDescriptor.class, instance);
    }

    public static FeatureDescriptor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(LiteMessageBase.MethodKind method, Object firstArg, Object secondArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FeatureDescriptor();
            case NEW_BUILDER:
                return new Builder((FeatureDescriptorMarker) null);
            case BUILD_MESSAGE_INFO:
                return LiteMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "name_", "description_", "params_", FieldInfoHolder.defaultEntry});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (FeatureDescriptor.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessageBase.InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public abstract static class FieldInfoHolder {
        public static final LiteMapEntry defaultEntry;

        static {
            WireFormats.FieldKind stringKind = WireFormats.FieldKind.STRING;
            defaultEntry = LiteMapEntry.newDefaultInstance(stringKind, "", stringKind, "");
        }
    }
}
