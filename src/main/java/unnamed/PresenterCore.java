package unnamed;

/**
 * The base of a legacy presenter (BasePresenter): the anti-theft storage that it reads and keeps
 * its protected value in.
 */
public class PresenterCore {
    public final AntiTheftStorage storage;

    public PresenterCore(AntiTheftStorage storage) {
        this.storage = storage;
    }
}
