package unnamed;

public final class FeatureListMessage extends jk3 implements bo5 {
    private static final FeatureListMessage DEFAULT_INSTANCE;
    public static final int FEATURES_FIELD_NUMBER = 1;
    private static volatile cq6 PARSER;
    private fk4.a_2 features_ = jk3.s();

    static {
        FeatureListMessage featureListMessage = new FeatureListMessage();
        DEFAULT_INSTANCE = featureListMessage;
        jk3.I(FeatureListMessage.class, featureListMessage);
    }

    public static void addAllFeatures(FeatureListMessage featureListMessage, Iterable iterable) {
        featureListMessage.addFeatures(iterable);
    }

    public static FeatureListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.o();
    }

    public final void addFeatures(Iterable iterable) {
        ensureFeaturesMutable();
        d1.b(iterable, this.features_);
    }

    public final void ensureFeaturesMutable() {
        fk4.a_2 features = this.features_;
        if (!features.q()) {
            this.features_ = jk3.E(features);
        }
    }

    @Override
    public final Object r(jk3.c cVar, Object obj, Object obj2) {
        switch (cVar) {
            case NEW_MUTABLE_INSTANCE:
                return new FeatureListMessage();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"features_", FeatureType.class};
                return jk3.G(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                cq6 parser = PARSER;
                if (parser == null) {
                    synchronized (FeatureListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new jk3.b(DEFAULT_INSTANCE);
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

    public static final class Builder extends jk3.a_2 implements bo5 {
        public Builder addFeatures(Iterable iterable) {
            o();
            FeatureListMessage.addAllFeatures((FeatureListMessage) this.Y, iterable);
            return this;
        }

        public Builder(zz2 zz2) {
            this();
        }

        public Builder() {
            super(FeatureListMessage.getDefaultInstance());
        }
    }
}
