/*
 * Serializes byte arrays one element at a time. The untyped overrides j, m, p and z only cast
 * their arguments and forward to the typed A, C, D and E. The base class therefore works with
 * Object while the byte handling lives in one place, and w supplies the empty array.
 */
package unnamed;

/**
 * Serializer for byte arrays using the byte-specific calls of the encoder and decoder.
 */
public final class ByteArraySerializer extends PrimitiveArraySerializer
	implements ScopedProvider {

	/**
	 * Shared instance; the class keeps no per-use state.
	 */
	public static final ByteArraySerializer INSTANCE = new ByteArraySerializer();

	public ByteArraySerializer() {
		super(BuiltinSerializersKt.serializer(ByteCompanionObject.INSTANCE));
	}

	public int A(byte[] bytes) {
		Intrinsics.f(bytes, "<this>");
		return bytes.length;
	}

	@Override
	public byte[] w() {
		return new byte[0];
	}

	public void C(CompositeDecoder decoder, int index, ByteArrayBuilder builder, boolean checkIndex) {
		Intrinsics.f(decoder, "decoder");
		Intrinsics.f(builder, "builder");
		// Reads the element at index from the decoder and passes it to the builder; checkIndex is
		// not consulted.
		builder.e(decoder.n(a(), index));
	}

	public ByteArrayBuilder D(byte[] bytes) {
		Intrinsics.f(bytes, "<this>");
		return new ByteArrayBuilder(bytes);
	}

	public void E(CompositeEncoder encoder, byte[] chunk, int chunkSize) {
		Intrinsics.f(encoder, "encoder");
		Intrinsics.f(chunk, "content");
		// Only the first chunkSize entries are written, each under its own position i; a chunkSize
		// larger than chunk.length throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < chunkSize; i++) {
			encoder.C(a(), i, chunk[i]);
		}
	}

	@Override
	public int j(Object bytes) {
		return A((byte[]) bytes);
	}

	@Override
	public void m(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
		C(decoder, index, (ByteArrayBuilder) builder, checkIndex);
	}

	@Override
	public Object p(Object bytes) {
		return D((byte[]) bytes);
	}

	@Override
	public void z(CompositeEncoder encoder, Object chunk, int chunkSize) {
		E(encoder, (byte[]) chunk, chunkSize);
	}
}
