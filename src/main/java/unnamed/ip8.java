/*
 * Subscription contract: b takes the ap8 observer that receives the events.
 */
package unnamed;

public interface ip8 {
    void b(ap8 observer);
}
