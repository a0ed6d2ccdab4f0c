/*
 * A component contract that adds a single refresh operation to BaseComponent.
 */
package unnamed;

public interface Refreshable2 extends BaseComponent {
    void refresh();
}
