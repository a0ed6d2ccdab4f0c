package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Collection whose size is provided by {@link #getCount()}.
 */
public abstract class SizedCollection<T> extends AbstractCollection<T> implements Collection<T>, KMappedMarker {

    public abstract int getCount();

    /**
     * Final, so size() always agrees with getCount().
     */
    @Override
    public final int size() {
        return getCount();
    }

}
