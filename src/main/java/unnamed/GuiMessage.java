package unnamed;

/**
 * A message that a legacy page shows the user: the id of its text.
 */
public class GuiMessage {
    public final int textId;

    public GuiMessage(int textId) {
        this.textId = textId;
    }
}
