package unnamed;

/**
 * Masks text by replacing every char with maskChar and keeping the same length, so the identity
 * offset mapping keeps cursor and selection positions valid. Two instances are equal exactly when
 * their mask chars match.
 */
public final class MaskCharTransformation implements FlowFactory {

    public final char maskChar;

    public MaskCharTransformation(char maskChar) {
        this.maskChar = maskChar;
    }

    // Falls back to the bullet character when bit 0 of the mask is set
    public MaskCharTransformation(char maskChar, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? '\u2022' : maskChar);
    }

    @Override
    public TransformedText create(TextState textState) {
        // length() counts UTF-16 units, so a surrogate pair turns into two mask chars.
        return new TransformedText(new TextState(StringsKt.repeat(String.valueOf(this.maskChar), textState.getText().length()), null, null, 6, null), IntTransform.Companion.getIdentity());

    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MaskCharTransformation) {
            return this.maskChar == ((MaskCharTransformation) obj).maskChar;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Character.hashCode(this.maskChar);
    }

}
