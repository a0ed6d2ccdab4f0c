package unnamed;

/**
 * A part of a legacy page that holds views and state of its own, and lets them go when the page
 * is destroyed.
 */
public abstract class ViewComponent {
    /** The part holds nothing here; the parts built on it let theirs go. */
    public void destroy() {
    }
}
