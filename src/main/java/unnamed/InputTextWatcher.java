package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a licence key typed into a field in its groups of four characters, separated by dashes
 * (XXXX-XXXX-XXXX-XXXX-XXXX): a dash goes between each full group and the next character, and a
 * dash typed anywhere else is dropped.
 */
public final class InputTextWatcher implements TextWatcher {
    private static final int GROUP_LENGTH = 4;

    private boolean formatting;

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The replacement below calls this again; that call finds the text formatted.
        if (formatting) {
            return;
        }
        String characters = editable.toString().replace("-", "");
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < characters.length(); i++) {
            if (i > 0 && i % GROUP_LENGTH == 0) {
                formatted.append('-');
            }
            formatted.append(characters.charAt(i));
        }
        if (!formatted.toString().contentEquals(editable)) {
            formatting = true;
            editable.replace(0, editable.length(), formatted);
            formatting = false;
        }
    }
}
