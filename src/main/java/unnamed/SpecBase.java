package unnamed;

import java.util.List;

/**
 * The base of a spec of a block's size: its spacing, its width and height, and the zeros to add
 * around it.
 */
public abstract class SpecBase {
    public final SpacingConfig spacing;
    public final int width;
    public final int height;
    public final List<Integer> zerosToAdd;

    public SpecBase(SpacingConfig spacing, int width, int height, List<Integer> zerosToAdd) {
        this.spacing = spacing;
        this.width = width;
        this.height = height;
        this.zerosToAdd = zerosToAdd;
    }
}
