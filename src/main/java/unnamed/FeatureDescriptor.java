/*
 * Protobuf-lite message with id, name, description and a string-to-string params map, built on
 * GeneratedMessageLite. A single default instance is created and registered in the static
 * initializer. dynamicMethod answers the runtime's requests for new instances, builders, schema
 * info and the parser. The field-number constants name the wire tags used for those fields.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

public final class FeatureDescriptor extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DESCRIPTION_FIELD_NUMBER = 101;
    /**
     * Must be assigned before any Builder is created, because the Builder constructor starts from
     * getDefaultInstance.
     */
    private static final FeatureDescriptor DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 102;
    /**
     * Volatile so that the double-checked locking in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser PARSER;
    private int description_;
    private int id_;
    /**
     * Starts as the shared empty map field, so a new message has no params until entries are
     * added.
     */
    private MapFieldLite params_ = MapFieldLite.emptyMapField();
    private String name_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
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
        // Registering the instance lets the protobuf runtime look up the default message by class.
        FeatureDescriptor instance = new FeatureDescriptor();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FeatureDescriptor.class, instance);
    }

    public static FeatureDescriptor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FeatureDescriptor();
            case NEW_BUILDER:
                // The null marker only picks the overloaded constructor that delegates to the
                // no-argument one.
                return new Builder((FeatureDescriptorMarker) null);
            case BUILD_MESSAGE_INFO:
                // Passes the default instance, the field names and the params map's default entry
                // to the runtime, which builds the message schema from them.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "name_", "description_", "params_", FieldInfoHolder.defaultEntry});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Fast path without locking; the second read inside the synchronized block stops
                // two threads from each creating a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FeatureDescriptor.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returning 1 makes the runtime treat the message as always initialized. The set
                // case below is therefore a no-op.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public abstract static class FieldInfoHolder {
        public static final MapEntryLite defaultEntry;

        static {
            WireFormat.FieldType stringKind = WireFormat.FieldType.STRING;
            // Map entries use string keys and string values, each defaulting to the empty string.
            defaultEntry = MapEntryLite.newDefaultInstance(stringKind, "", stringKind, "");
        }
    }
}
