package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The keys of a PIN board, three to a row: the digits 1 to 9, then delete (a long press clears
 * the code), 0 and OK.
 */
public final class PinButtons {
    private PinButtons() {
    }

    public static List<PinButton> getButtons() {
        List<PinButton> buttons = new ArrayList<>(12);
        for (int digit = 1; digit <= 9; digit++) {
            buttons.add(digit(digit));
        }
        buttons.add(new PinButton("Delete", 0, "backspace", "clear"));
        buttons.add(digit(0));
        buttons.add(new PinButton("OK", 0, "ok", null));
        return buttons;
    }

    private static PinButton digit(int digit) {
        String text = String.valueOf(digit);
        return new PinButton(text, 0, text, null);
    }
}
