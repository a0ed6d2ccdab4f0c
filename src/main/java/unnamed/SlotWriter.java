/*
 * Declares an indexed insert and a getSlots returning a TaskRecord.
 */
package unnamed;

public interface SlotWriter {
    void insert(int i, Object value);
    TaskRecord getSlots();
}
