/*
 * Pretty-printing hooks for the base JSON writer. Entering an object deepens the indent level and
 * marks the next item as the first. Every later item starts on a new line, indented by the
 * configured indent string once per level.
 */
package unnamed;

/**
 * Writer that puts each item on its own line, indented by the nesting level.
 */
public final class JsonIndentWriter extends JsonWriterBase {

    public final Serializers json;
    public int indentLevel;

    public JsonIndentWriter(JsonSink writer, Serializers json) {
        super(writer);
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(json, "json");
        this.json = json;
    }

    @Override // unnamed.JsonWriterBase
    public void beginObject() {
        setFirstItem(true);
        this.indentLevel++;
    }

    @Override // unnamed.JsonWriterBase
    public void endObject() {
        this.indentLevel--;
    }

    @Override // unnamed.JsonWriterBase
    public void endValue() {
        // The first item after beginObject gets no leading line break; each later item gets one.
        if (isFirstItem()) {
            setFirstItem(false);
        } else {
            newline();
        }
    }

    @Override // unnamed.JsonWriterBase
    public void newline() {
        setFirstItem(false);
        writeString("\n");
        // Example: at level 2 with a four-space indent, the line break is followed by eight
        // spaces.
        for (int i = 0; i < this.indentLevel; i++) {
            writeString(this.json.getConfig().getIndent());
        }
    }

    @Override // unnamed.JsonWriterBase
    public void writeSpace() {
        writeChar(' ');
    }
}
