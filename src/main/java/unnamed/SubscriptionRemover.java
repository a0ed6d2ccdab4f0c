/*
 * Release callback that, when a task is released, removes its key from the registry's
 * subscriptions collection. The collection is read through the static getSubscriptions accessor on
 * each call.
 */
package unnamed;

public final class SubscriptionRemover implements ReleaseListener {
    public final SubscriptionRegistry registry;
    public final SubscriptionKey key;

    public SubscriptionRemover(SubscriptionRegistry registry, SubscriptionKey key) {
        this.registry = registry;
        this.key = key;
    }

    @Override
    public final void onReleased(Task task) {
        SubscriptionRegistry.getSubscriptions(registry).remove(key);
    }
}
