package unnamed;

import java.util.Enumeration;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public abstract class CollectionUtils2 extends CollectionUtils {
    @NotNull
    public static final <T> Iterator<T> asIterator(@NotNull Enumeration<T> enumeration)
    {
        // Wraps the enumeration without copying, so iterating consumes it. next throws
        // NoSuchElementException once the enumeration is exhausted, and remove always throws.
        Intrinsics.checkNotNullParameter(enumeration, "<this>");
        class EnumerationIterator<T> implements Iterator<T>, KMappedMarker {
            private final Enumeration<T> enumeration;

            public EnumerationIterator(Enumeration<T> enumeration) {
                this.enumeration = enumeration;
            }

            public boolean hasNext() {
                return enumeration.hasMoreElements();
            }

            public T next() {
                return enumeration.nextElement();
            }

            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }

        return new EnumerationIterator<>(enumeration);
    }
}
