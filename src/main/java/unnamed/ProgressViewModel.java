package unnamed;

/**
 * The model of a legacy notification that shows a progress bar (how far of how much).
 */
public abstract class ProgressViewModel extends BaseViewModel {
    public abstract int getMaxProgress();

    public abstract int getProgress();
}
