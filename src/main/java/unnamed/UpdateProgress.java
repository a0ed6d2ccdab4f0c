package unnamed;

/**
 * How far an update of the detection modules has come: the modules done of those it updates.
 */
public class UpdateProgress {
    public final int done;
    public final int total;

    public UpdateProgress(int done, int total) {
        this.done = done;
        this.total = total;
    }
}
