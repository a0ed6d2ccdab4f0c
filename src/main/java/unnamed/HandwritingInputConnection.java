/*
 * Forwards the two handwriting gesture calls to the InputConnection from getDelegate, allowing for
 * the delegate to be absent; both overrides are final.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public class HandwritingInputConnection extends NullableInputConnectionWrapper {
    public HandwritingInputConnection(InputConnection inputConnection, Callback0 defaultInputConnection) {
        super(inputConnection, defaultInputConnection);
    }

    @Override
    final public void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
        InputConnection ic = this.getDelegate();
        // Without a delegate the gesture is dropped and the consumer is never called.
        if (ic != null) {
            ic.performHandwritingGesture(gesture, executor, consumer);
        }
    }

    @Override
    final public boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal cancellationSignal) {
        InputConnection ic = this.getDelegate();
        // Returns false when no delegate is present; otherwise it returns the delegate's own
        // answer.
        return ic != null ? ic.previewHandwritingGesture(gesture, cancellationSignal) : false;
    }
}
