package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * Collection whose size is provided by {@link #getCount()}.
 */
public abstract class SizedCollection<T> extends AbstractCollection<T> implements Collection<T>, MappedMarker {

    public abstract int getCount();

    /**
     * Final, so size() always agrees with getCount().
     */
    @Override
    public final int size() {
        return getCount();
    }

}
