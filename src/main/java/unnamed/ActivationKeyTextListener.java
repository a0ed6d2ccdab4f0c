/*
 * Text-change callback for the activation key field that stores each new value in a shared
 * MutableState, adding a dash after complete groups.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivationKeyTextListener extends Lambda implements Function1 {
    public final MutableState textState;

    public ActivationKeyTextListener(MutableState textState) {
        super(1);
        this.textState = textState;
    }

    private static void setText(MutableState textState, String text) {
        textState.setValue(text);
    }

    // Appends a separator once the input consists of complete four-character groups
    public final void formatKeyInput(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // matches requires the whole input to fit the pattern: "AB12" becomes "AB12-", while
        // "AB12-C" and "AB1" are stored unchanged.
        setText(this.textState, EnterActivationKeyDialogKt.getActivationKeyPattern().matches(it) ? it + "-" : it);
    }

    @Override
    public Object invoke(Object text) {
        formatKeyInput((String) text);
        return Unit.INSTANCE;
    }
}
