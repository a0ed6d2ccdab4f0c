package unnamed;

/**
 * What a {@link ScreenModel} does its work through.
 */
public interface Interactor {
}
