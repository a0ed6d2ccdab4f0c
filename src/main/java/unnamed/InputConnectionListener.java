/*
 * Declares callbacks for input-connection events (batch-edit state, composing, selection and
 * cursor geometry) without any behaviour of its own.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.ExtractedText;

public interface InputConnectionListener  {

	void beginBatchEdit();

	void endBatchEdit();

	void finishComposing();

	boolean isBatchEditing();

	void onExtractedTextChanged(int i, ExtractedText extractedText);

	void onUpdateCursorAnchorInfo(CursorAnchorInfo cursorAnchorInfo);

	void updateSelection(int i, int i1, int i2, int i3);
}
