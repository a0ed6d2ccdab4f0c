/*
 * Callback with one argument-free method that tells the implementer to refresh.
 */
package unnamed;

public interface Refreshable {
   void refresh();
}
