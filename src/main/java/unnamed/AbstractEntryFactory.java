/*
 * Abstract base that stores a nullable Integer limit and a String tag, both fixed at construction.
 * Subclasses decide how createEntry turns an object and a string into a FactoryEntry.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractEntryFactory {

    public final Integer limit;

    public final String tag;

    public AbstractEntryFactory(Integer num, String str) {
        this.limit = num;
        this.tag = str;
    }

    /**
     * Ignores the marker and passes both values to the two-argument constructor.
     */
    public AbstractEntryFactory(Integer num, String str, DefaultConstructorMarker defaultConstructorMarker) {
        this(num, str);
    }

    public Integer getLimit() {
        return this.limit;
    }

    public final String getTag() {
        return this.tag;
    }

    public abstract FactoryEntry createEntry(Object obj, String str);
}
