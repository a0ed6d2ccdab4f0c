/*
 * Write interface for protocol-buffer style fields, where each call names the field number and
 * writes a value of one wire type. Scalar types come as a single-field method and a list method.
 * The list method takes a packed flag except for bytes and strings, which are length-delimited.
 * Messages and groups carry a ProtoSchema for their nested content, and groups are framed by
 * writeStartGroup and writeEndGroup with the same field number.
 */
package unnamed;

import java.util.List;

public interface ProtoWriter {
    void writeBoolField(int fieldNumber, boolean value);

    /**
     * When packed is true the list goes in as one length-delimited field; otherwise each element
     * is its own tagged field.
     */
    void writeBoolList(int fieldNumber, List values, boolean packed);

    void writeBytesField(int fieldNumber, ProtoBytes value);

    void writeBytesList(int fieldNumber, List values);

    void writeDoubleField(int fieldNumber, double value);

    void writeDoubleList(int fieldNumber, List values, boolean packed);

    void writeEndGroup(int fieldNumber);

    void writeEnumField(int fieldNumber, int value);

    void writeEnumList(int fieldNumber, List values, boolean packed);

    void writeFixed32Field(int fieldNumber, int value);

    void writeFixed32List(int fieldNumber, List values, boolean packed);

    void writeFixed64Field(int fieldNumber, long value);

    void writeFixed64List(int fieldNumber, List values, boolean packed);

    void writeFloatField(int fieldNumber, float value);

    void writeFloatList(int fieldNumber, List values, boolean packed);

    void writeGroupField(int fieldNumber, Object value, ProtoSchema schema);

    void writeInt32Field(int fieldNumber, int value);

    void writeInt32List(int fieldNumber, List values, boolean packed);

    void writeInt64Field(int fieldNumber, long value);

    void writeInt64List(int fieldNumber, List values, boolean packed);

    void writeMessageField(int fieldNumber, Object value, ProtoSchema schema);

    void writeSFixed32Field(int fieldNumber, int value);

    void writeSFixed32List(int fieldNumber, List values, boolean packed);

    void writeSFixed64Field(int fieldNumber, long value);

    void writeSFixed64List(int fieldNumber, List values, boolean packed);

    /**
     * The SInt variants take signed values meant for zigzag encoding, unlike Int32 and Int64.
     */
    void writeSInt32Field(int fieldNumber, int value);

    void writeSInt32List(int fieldNumber, List values, boolean packed);

    void writeSInt64Field(int fieldNumber, long value);

    void writeSInt64List(int fieldNumber, List values, boolean packed);

    void writeStartGroup(int fieldNumber);

    void writeStringField(int fieldNumber, String value);

    void writeStringList(int fieldNumber, List values);

    /**
     * Unsigned fields take Java's signed int and long, so large unsigned values arrive as negative
     * numbers.
     */
    void writeUInt32Field(int fieldNumber, int value);

    void writeUInt32List(int fieldNumber, List values, boolean packed);

    void writeUInt64Field(int fieldNumber, long value);

    void writeUInt64List(int fieldNumber, List values, boolean packed);
}
