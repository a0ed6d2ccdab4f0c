/*
 * Sends writeString to the base writeString when quoted is true and to writeRaw otherwise; the
 * choice is fixed per instance.
 */
package unnamed;

public final class ConditionalStringWriter extends TextWriterBase {
    public final boolean quoted;

    public ConditionalStringWriter(TextWriter writer, boolean quoted) {
        super(writer);
        Intrinsics.checkNotNullParameter(writer, "writer");
        this.quoted = quoted;
    }

    @Override
    public void writeString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (this.quoted) {
            super.writeString(value);
        } else {
            super.writeRaw(value);
        }

    }

}
