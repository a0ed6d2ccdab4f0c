/*
 * Static Compose pointer-input helpers: shared empty values with getters, a factory for
 * SuspendingPointerInputModifierImpl, and two functions that chain a SuspendPointerInputElement
 * onto a modifier.
 */
package unnamed;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class PointerInputKt {

    public static final a27 EMPTY_POINTER_INPUTS = new a27(ArrayBinarySearch2.u());

    /**
     * One zero-length array is shared, which works because an empty array has no elements to
     * change.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static final l59 pointerInputScope(dj3 block) {
        return new SuspendingPointerInputModifierImpl(null, null, null, block);
    }

    public static final a27 getEmptyPointerInputs() {
        return EMPTY_POINTER_INPUTS;
    }

    public static final StackTraceElement[] getEmptyStackTrace() {
        return EMPTY_STACK_TRACE;
    }

    public static final androidx.compose.ui.d pointerInput(androidx.compose.ui.d modifier, Object key, dj3 block) {
        return modifier.d(new SuspendPointerInputElement(key, null, null, block, 6, null));
    }

    public static final androidx.compose.ui.d pointerInputWithKey(androidx.compose.ui.d modifier, Object key1, Object key2, dj3 block) {
        // Same as pointerInput but keyed by two objects; the remaining key slot is null.
        return modifier.d(new SuspendPointerInputElement(key1, key2, null, block, 4, null));
    }

}
