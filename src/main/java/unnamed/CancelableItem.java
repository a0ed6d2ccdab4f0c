package unnamed;

/**
 * A page that its dialog activity cancels when the activity's dialog is dismissed.
 */
public interface CancelableItem {
}
