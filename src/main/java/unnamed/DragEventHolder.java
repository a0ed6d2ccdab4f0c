package unnamed;

import android.view.DragEvent;

/**
 * Drag event holder and accessor
 */
public final class DragEventHolder {

    /**
     * drag event
     */
    public final DragEvent event;

    /**
     * Stores the event as given, without a null check.
     */
    public DragEventHolder(DragEvent event) {
        this.event = event;
    }

    public final DragEvent getEvent() {
        return this.event;
    }
}
