/*
 * Printable text node that writes its text either unchanged or escaped according to the writer
 * options. appendTo writes the indent, the rendered text and a line suffix, and writes nothing
 * when the text is blank after trimming newline characters. Equality and hashing use only the
 * text, so nodes that differ only in raw are equal.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public class RawText implements PrintableNode {
    public final String text;
    public final boolean raw;

    public RawText(String text, boolean raw, int mask, ConstructorMarker marker) {
        // Bit 2 of mask selects the default: with mask 2, raw becomes false whatever was passed.
        this(text, (mask & 2) != 0 ? false : raw);
    }

    public RawText(String text, boolean raw) {
        this.text = text;
        this.raw = raw;
    }

    @Override
    public void appendTo(Appendable builder, String indent, WriterOptions printOptions) throws IOException {
        if (isBlank()) {
            return;
        }

        String content = PrintFormatting.lineSuffix(printOptions);
        builder.append(indent + renderText(printOptions) + content);
    }

    public final String getText() {
        return text;
    }

    public final boolean isBlank() {
        // Only '\n' and '\r' are trimmed before the blank check.
        return StringChecks.isBlank(StringSearch.trimChars(text, '\n', '\r'));
    }

    public final void appendEscaped(Appendable builder, WriterOptions printOptions) throws IOException {
        builder.append(renderText(printOptions));
    }

    public String renderText(WriterOptions printOptions) {
        // When not raw, escaping depends on the options' version and sortKeys values.
        return raw ? text : TextEscaping.escape(text, printOptions.getVersion(), printOptions.isSortKeys());
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RawText && Objects.equals(((RawText)obj).text, this.text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
