/*
 * Gathers value providers and resolves them into one set the first time get runs. Until then
 * addProvider queues providers; afterwards it resolves each one at once. get uses double-checked
 * locking on the volatile resolved field so drainPending runs once, and it returns a read-only
 * view of the live set.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LazySetProvider implements ValueProvider {

    public volatile Set resolved = null;
    public volatile Set pending = Collections.newSetFromMap(new ConcurrentHashMap());


    public LazySetProvider(Collection collection) {
        pending.addAll(collection);
    }

    public static LazySetProvider fromCollection(Collection collection) {
        // Throws ClassCastException when the collection is not a Set.
        Set s = (Set) collection;
        return new LazySetProvider(s);
    }

    public synchronized void addProvider(ValueProvider provider) {
        if (resolved == null) {
            pending.add(provider);
        } else {
            resolved.add(provider.get());
        }
    }

    @Override
    public Set get() {
        if (resolved == null) {
            synchronized (this) {
                if (resolved == null) {
                    drainPending();
                }
            }
        }
        return Collections.unmodifiableSet(resolved);
    }

    // Resolves every pending provider into the set and drops the pending list.
    public final synchronized void drainPending() {
        Set filled = Collections.newSetFromMap(new ConcurrentHashMap());
        for (ValueProvider pvd : (Set<ValueProvider>) pending) {
            // Equal values collapse into one entry, and the ConcurrentHashMap-backed set rejects a
            // null value with NullPointerException.
            filled.add(pvd.get());
        }
        resolved = filled;
        // Once pending is null, addProvider's check on resolved routes every later addition into
        // the resolved set.
        pending = null;
    }
}
