/*
 * TextWatcher that ignores the before and during callbacks. On each afterTextChanged it hands
 * subclasses the edited text together with the text seen by the previous call.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class TextChangeWatcher implements TextWatcher {
    /**
     * Starts empty, so the first onTextEdited receives "" as oldText whatever text the field
     * started with.
     */
    public String previousText = "";

    public abstract void onTextEdited(Editable editable, String oldText);

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String oldText = this.previousText;
        // Updated before the callback, so an edit made inside onTextEdited that triggers this
        // method again is compared against the new text.
        this.previousText = editable.toString();
        onTextEdited(editable, oldText);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
