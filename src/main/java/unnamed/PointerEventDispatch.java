package unnamed;

import android.view.InputDevice;
import android.view.MotionEvent;

/**
 * Provides facility methods for dispatching {@link PointerEvent} with {@link MotionEvent} to a callback.
 */
public abstract class PointerEventDispatch {
    /**
     * Dispatches a newly obtained {@link MotionEvent#ACTION_CANCEL} event with the given time and recycles it afterwards.
     */
    public static final void dispatchCancel(long eventTime, Callback1 dispatch) {
        // The synthetic cancel uses eventTime as both down time and event time, sits at 0,0 and
        // carries no meta state.
        MotionEvent cancelEvent = MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        cancelEvent.setSource(InputDevice.SOURCE_UNKNOWN);
        dispatch.invoke(cancelEvent);
        // Recycled as soon as the callback returns, so the callback must not keep the event.
        cancelEvent.recycle();
    }

    /**
     * Dispatches the motion event of this pointer event as {@link MotionEvent#ACTION_CANCEL}, offset by the given offset.
     */
    public static final void dispatchAsCancel(final PointerEvent pointerEvent, final long rootOffset, Callback1 dispatch) {
        dispatchOffset(pointerEvent, rootOffset, dispatch, true);
    }

    /**
     * Dispatches the motion event of this pointer event with its action unchanged, offset by the given offset.
     *
     * @param pointerEvent the event to be dispatched
     * @param rootOffset   the offset that should be subtracted from the event.
     * @param dispatch     the callback that should be invoked with the offset event.
     */
    public static final void dispatchAsIs(final PointerEvent pointerEvent, final long rootOffset, Callback1 dispatch) {
        dispatchOffset(pointerEvent, rootOffset, dispatch, false);
    }

    /**
     * Changes the pointer event's own MotionEvent for the length of the callback. The callback
     * must not keep the event, because action and location are put back once it returns.
     */
    public static final void dispatchOffset(final PointerEvent pointerEvent, final long rootOffset, Callback1 dispatch, boolean cancel) {
        MotionEvent e = pointerEvent.getMotionEvent();
        if (e == null) {
            throw new IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.".toString());
        }
        // Saved before any change so the original action is put back even when cancel rewrote it.
        int previousAction = e.getAction();

        if (cancel) {
            e.setAction(MotionEvent.ACTION_CANCEL);
        }

        // The event is shifted only for the callback and restored afterwards.
        e.offsetLocation(-Offset.getX(rootOffset), -Offset.getY(rootOffset));
        dispatch.invoke(e);
        // Adds back exactly what was subtracted above, returning the event to its earlier
        // coordinates.
        e.offsetLocation(Offset.getX(rootOffset), Offset.getY(rootOffset));
        e.setAction(previousAction);
    }
}
