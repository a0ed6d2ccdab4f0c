package unnamed;

/**
 * Makes the messages that the legacy pages show, by the id of their text (MessageIds).
 */
public class MessageFactory {
    public Builder create(int textId) {
        return new Builder(textId);
    }

    public static class Builder {
        public final int textId;

        public Builder(int textId) {
            this.textId = textId;
        }

        public GuiMessage build() {
            return new GuiMessage(this.textId);
        }
    }
}
