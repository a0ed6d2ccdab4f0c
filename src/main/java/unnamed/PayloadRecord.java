/*
 * Abstract value holding a name, source, payload, encoder and decoder. It is built through the
 * Builder that newBuilder returns, an AutoValuePayloadRecord.Builder.
 */
package unnamed;

public abstract class PayloadRecord {

    public static abstract class Builder {
        public abstract PayloadRecord build();

        public abstract Builder setDecoder(PayloadDecoder payloadDecoder);

        public abstract Builder setEncoder(PayloadEncoder payloadEncoder);

        public abstract Builder setName(String str);

        public abstract Builder setPayload(PayloadEvent payloadEvent);

        public abstract Builder setSource(TransportTarget transportTarget);
    }

    public byte[] encode() {
        // Applies the encoder to the payload data and casts the result. An encoder that returns
        // anything other than a byte array makes this throw ClassCastException.
        return (byte[]) getEncoder().apply(getPayload().getData());
    }

    public abstract PayloadDecoder getDecoder();

    public abstract PayloadEncoder getEncoder();

    public abstract String getName();

    public abstract PayloadEvent getPayload();

    public abstract TransportTarget getSource();

    public static Builder newBuilder() {
        return new AutoValuePayloadRecord.Builder();
    }
}
