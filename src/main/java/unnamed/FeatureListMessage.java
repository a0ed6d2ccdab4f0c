/*
 * A protobuf-lite message with one repeated field, features, holding FeatureDescriptor entries as
 * field number 1. The static block creates and registers the default instance that builders start
 * from. The Builder copies its instance on write and then appends through addFeatures, which first
 * swaps an unmodifiable list for a mutable copy. dynamicMethod answers the runtime's requests for
 * new instances, builders, message info, the default instance and the parser.
 */
package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FeatureListMessage extends GeneratedMessageLite<FeatureListMessage, FeatureListMessage.Builder> implements MessageLiteOrBuilder {
    private static final FeatureListMessage DEFAULT_INSTANCE;
    public static final int FEATURES_FIELD_NUMBER = 1;
    private static volatile Parser<FeatureListMessage> PARSER;
    /**
     * Starts as the shared empty list, which cannot be modified, so ensureFeaturesMutable must
     * replace it before any write.
     */
    private Internal.ProtobufList<FeatureDescriptor> features_ = emptyProtobufList();

    static {
        FeatureListMessage featureListMessage = new FeatureListMessage();
        DEFAULT_INSTANCE = featureListMessage;
        registerDefaultInstance(FeatureListMessage.class, featureListMessage);
    }

    public static void addAllFeatures(FeatureListMessage featureListMessage, Iterable iterable) {
        featureListMessage.addFeatures(iterable);
    }

    public static FeatureListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final void addFeatures(Iterable iterable) {
        ensureFeaturesMutable();
        AbstractMessageLite.addAll(iterable, this.features_);
    }

    public final void ensureFeaturesMutable() {
        Internal.ProtobufList<FeatureDescriptor> features = this.features_;
        // Copies only once. After the first copy the list is modifiable, and later adds write into
        // it directly.
        if (!features.isModifiable()) {
            this.features_ = mutableCopy(features);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FeatureListMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Names the backing Java field and its element class so the runtime can build the
                // message schema.
                Object[] objArr = {"features_", FeatureDescriptor.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FeatureListMessage> parser = PARSER;
                // Double-checked lazy creation. The volatile PARSER is read again under the class
                // lock, so only one parser is stored even when threads race.
                if (parser == null) {
                    synchronized (FeatureListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized. Setting the memoized flag is a no-op
                // that returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FeatureListMessage, Builder> implements MessageLiteOrBuilder {
        public Builder addFeatures(Iterable iterable) {
            // Copies the builder's instance before mutating it, so messages already built from
            // this builder are not changed.
            copyOnWrite();
            FeatureListMessage.addAllFeatures(this.instance, iterable);
            return this;
        }

        public Builder() {
            super(FeatureListMessage.getDefaultInstance());
        }
    }
}
