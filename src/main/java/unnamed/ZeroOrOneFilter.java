/*
 * Protobuf enum verifier that accepts only the numbers 0 and 1; INSTANCE is one shared instance.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class ZeroOrOneFilter implements Internal.EnumVerifier {

    public static final Internal.EnumVerifier INSTANCE = new ZeroOrOneFilter();

    @Override
    public final boolean isInRange(int i) {
        return i == 0 || i == 1;
    }
}
