/*
 * Memoizes compute(key, types) in two levels. The first level is keyed by the Java class of key
 * and holds a soft-referenced ParametrizedCacheEntry. The second level is that entry's concurrent
 * map, keyed by the list of TypeRefKey wrappers built from types. Exceptions thrown by compute are
 * turned into a failure Outcome and stored like any other result, so compute is not called again
 * for the same class and type list while the entry lives.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ComputeCache implements Invocable2 {

    public final ResultCache cache;

    public final Function2 compute;

    public ComputeCache(
            Function2 compute) {
        Intrinsics.checkNotNullParameter(compute, "compute");
        this.compute = compute;
        this.cache = new ResultCache();
    }

    @Override
    public Object invoke(
            NavDestinationRef key,
            List types) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(types, "types");
        Object value = cache.get(ClassMapping.toJavaClass(key));
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        SoftValueHolder holder = (SoftValueHolder) value;
        Object value2 = holder.reference.get();
        // When the soft reference has been cleared, getOrSet installs a new entry from
        // CacheEntryFactory, and everything cached for that class is recomputed.
        final ParametrizedCacheEntry entry = (ParametrizedCacheEntry) (value2 == null
                ? holder.getOrSet(new CacheEntryFactory())
                : value2);
        Collection typeKeys = new ArrayList<>(CollectionsExt.sizeOrDefault(types, 10));
        // Each TypeRef is wrapped so that the resulting list can serve as the map key.
        for (TypeRef type : (List<TypeRef>) types) {
            typeKeys.add(new TypeRefKey(type));
        }
        ConcurrentHashMap map = ParametrizedCacheEntry.getMap(entry);
        Object result = map.get(typeKeys);
        if (result == null) {
            Object outcome;
            try {
                Outcome.Companion companion = Outcome.COMPANION;
                outcome = Outcome.create((ScopedProvider) compute.invoke(key, types));
            } catch (Throwable e) {
                Outcome.Companion companion = Outcome.COMPANION;
                outcome = Outcome.create(OutcomeFailures.createFailure(e));
            }
            Outcome boxed = Outcome.box(outcome);
            // Two threads can both compute; putIfAbsent keeps the first stored Outcome, and the
            // later thread returns that one and drops its own.
            result = map.putIfAbsent(typeKeys, boxed);
            if (result == null) {
                result = boxed;
            }
        }
        Intrinsics.checkNotNullExpressionValue(result, "getOrPut(...)");
        // The stored Outcome is unwrapped for the caller.
        return ((Outcome) result).unbox();
    }
}
