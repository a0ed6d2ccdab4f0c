package unnamed;

/**
 * What a screen shows of the app's version check (VersionCheckPresenter).
 */
public interface VersionCheckView {
}
