/*
 * Defines a callback whose matches tests a pair of values and whose onCollected receives a
 * ReadOnlyCollection. The nested ReadOnlyCollection wraps a Set and forwards most Collection calls
 * to it, so order and duplicate handling come from that Set. Despite the name, add, remove,
 * removeAll, retainAll and clear change the wrapped set; only addAll and removeIf throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Predicate;

public interface CollectionCallback<T, U> {

   boolean matches(T first, U second);

   void onCollected(ReadOnlyCollection<T> collection);

   public static final class ReadOnlyCollection<T> implements Collection<T>, KMappedMarker {

      /**
       * Held as given, not copied, so changes made here and through any other reference to the
       * same set are seen by both.
       */
      public final Set<T> delegate;

      public ReadOnlyCollection(Set<T> delegate) {
         this.delegate = delegate;
      }

      /**
       * Bit 0 of i picks the set: with i = 1 a new empty LinkedHashSet is wrapped and set is
       * ignored, with i = 0 the given set is wrapped.
       */
      public ReadOnlyCollection(Set set, int i, DefaultConstructorMarker defaultConstructorMarker) {
         this((i & 1) != 0 ? new LinkedHashSet() : set);
      }

      public final boolean addDelegate(T element) {
         return this.delegate.add(element);
      }

      @Override // java.util.Collection
      public boolean add(T element) {
         // Returns the Set's own answer, so adding an element already present gives false and
         // leaves the size unchanged.
         return addDelegate(element);
      }

      @Override // java.util.Collection
      public boolean addAll(Collection<? extends T> elements) {
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }

      @Override // java.util.Collection
      public final void clear() {
         this.delegate.clear();
      }

      @Override // java.util.Collection
      public boolean contains(Object element) {
         return this.delegate.contains(element);
      }

      @Override // java.util.Collection
      public boolean containsAll(Collection<? extends Object> elements) {
         return this.delegate.containsAll(elements);
      }

      @Override // java.util.Collection
      public boolean isEmpty() {
         return this.delegate.isEmpty();
      }

      @Override // java.util.Collection
      public Iterator<T> iterator() {
         return this.delegate.iterator();
      }

      @Override // java.util.Collection
      public final int size() {
         return count();
      }

      @Override // java.util.Collection
      public final boolean remove(Object element) {
         return this.delegate.remove(element);
      }

      @Override // java.util.Collection
      public final boolean removeAll(Collection<? extends Object> elements) {
         return this.delegate.removeAll(elements);
      }

      @Override // java.util.Collection
      public boolean removeIf(Predicate<? super T> filter) {
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }

      @Override // java.util.Collection
      public final boolean retainAll(Collection<? extends Object> elements) {
         return this.delegate.retainAll(elements);
      }

      public int count() {
         return this.delegate.size();
      }

      @Override // java.util.Collection
      public Object[] toArray() {
         // Passes this wrapper, not the delegate, so the conversion sees the collection through
         // size and iterator.
         return CollectionToArray.toArray(this);
      }

      @Override // java.util.Collection
      public <T> T[] toArray(T[] array) {
         return (T[]) CollectionToArray.toArray(this, array);
      }
   }
}
