package unnamed;

import com.google.protobuf.Internal;

/**
 * The enum field's verifier in SettingsMessage's message info. The first commit holds the schema emptied and
 * names no values of the enum, so every number is taken.
 */
public final class SettingsMessageEnumVerifier implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new SettingsMessageEnumVerifier();

    @Override
    public boolean isInRange(int number) {
        return true;
    }
}
