/*
 * Packs and unpacks protocol-buffer style field tags, with the field number placed above a 3-bit
 * wire type. It maps each field type to its wire type and to a Java type that carries a default
 * value. The four tag constants are computed with makeTag when the class loads.
 */
package unnamed;

public abstract class WireFormat {
    /**
     * For example, field 1 with wire type 3 gives (1 << 3) | 3 = 11, and with type 4 it gives 12.
     * Field 2 as a varint gives 16, and field 3 with type 2 gives 26.
     */
    public static final int FIELD1_START_GROUP_TAG = makeTag(1, 3);
    public static final int FIELD1_END_GROUP_TAG = makeTag(1, 4);
    public static final int FIELD2_VARINT_TAG = makeTag(2, 0);
    public static final int FIELD3_LENGTH_DELIMITED_TAG = makeTag(3, 2);

    public enum FieldType {
        DOUBLE(JavaType.DOUBLE, 1),
        FLOAT(JavaType.FLOAT, 5),
        INT64(JavaType.LONG, 0),
        UINT64(JavaType.LONG, 0),
        INT32(JavaType.INT, 0),
        FIXED64(JavaType.LONG, 1),
        FIXED32(JavaType.INT, 5),
        BOOL(JavaType.BOOLEAN, 0),
        STRING(JavaType.STRING, 2) { },
        GROUP(JavaType.MESSAGE, 3) { },
        MESSAGE(JavaType.MESSAGE, 2) { },
        BYTES(JavaType.BYTE_STRING, 2) { },
        UINT32(JavaType.INT, 0),
        ENUM(JavaType.ENUM, 0),
        SFIXED32(JavaType.INT, 5),
        SFIXED64(JavaType.LONG, 1),
        SINT32(JavaType.INT, 0),
        SINT64(JavaType.LONG, 0);

        public final JavaType javaType;
        public final int wireType;

        FieldType(JavaType javaType, int wireType) {
            this.javaType = javaType;
            this.wireType = wireType;
        }

        public JavaType getJavaType() {
            return this.javaType;
        }

        public int getWireType() {
            return this.wireType;
        }
    }

    public enum JavaType {
        INT(0),
        LONG(0L),
        FLOAT(Float.valueOf(0.0f)),
        DOUBLE(Double.valueOf(0.0d)),
        BOOLEAN(Boolean.FALSE),
        STRING(""),
        BYTE_STRING(ByteString.EMPTY),
        /**
         * ENUM and MESSAGE have a null default.
         */
        ENUM(null),
        MESSAGE(null);

        public final Object defaultValue;

        JavaType(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }

    public static int getTagFieldNumber(int tag) {
        // The unsigned shift drops the wire type; for example, 26 >>> 3 = 3.
        return tag >>> 3;
    }

    public static int getTagWireType(int tag) {
        // Keeps the low three bits; for example, 26 & 7 = 2.
        return tag & 7;
    }

    public static int makeTag(int fieldNumber, int wireType) {
        // The wire type must fit in 3 bits, or it spills into the field-number bits.
        return (fieldNumber << 3) | wireType;
    }
}
