/*
 * Command that marks a region of a TextEditBuffer as the composing region. applyTo first commits
 * any current composition, then clamps both ends to the buffer length and sets the composition in
 * ascending order. Equality, hash and text all come from start and end.
 */
package unnamed;

public final class SetComposingRegionCommand implements TextEditCommand {
    
    public final int start;
    
    public final int end;
    
    public SetComposingRegionCommand(int start, int end) {
        super();
        this.start = start;
        this.end = end;
    }

    @Override
    public void applyTo(TextEditBuffer buffer) {
        // Committing first finishes an earlier composition even when the new region turns out
        // empty.
        if (buffer.hasComposition()) {
            buffer.commitComposition();
        }
        int i = LineOffsets.clamp(this.start, 0, buffer.length());
        int j = LineOffsets.clamp(this.end, 0, buffer.length());
        // Equal ends leave no composition, and reversed ends are swapped, so start 7 with end 3
        // composes 3 to 7.
        if (i != j) {
            if (i < j) {
                buffer.setComposition(i, j);
            } else {
                buffer.setComposition(j, i);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof SetComposingRegionCommand)) {
            return false;
        }
        int i = this.start;
        SetComposingRegionCommand composingRegionCommand = (SetComposingRegionCommand) other;
        if (i != composingRegionCommand.start) {
            return false;
        }
        return this.end == composingRegionCommand.end;
    }

    @Override
    public int hashCode() {
        // Example: start 2 and end 5 hash to 67.
        return (this.start * 31) + this.end;
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + this.start + ", end=" + this.end + ')';
    }
}
