/*
 * Map entry handler that reports every prototype as unsupported. The entry accessors and the
 * writer pass their argument to Casts.check and then throw instead of returning, and makeImmutable
 * goes through getEntries, so it throws as well.
 */
package unnamed;

import java.util.Map;

public final class UnsupportedMapEntryHandler extends MapEntryHandler {
   @Override
   public int getEntryNumber(Map.Entry entry) {
      Casts.check(entry.getKey());
      throw null;
   }

   @Override
   public EntryFields getEntries(Object message) {
      Casts.check(message);
      throw null;
   }

   @Override
   public EntryFields getMutableEntries(Object message) {
      Casts.check(message);
      throw null;
   }

   @Override
   public boolean isSupported(MessagePrototype prototype) {
      return false;
   }

   @Override
   public void makeImmutable(Object message) {
      this.getEntries(message).makeImmutable();
   }

   @Override
   public void writeEntry(EntryWriter writer, Map.Entry entry) {
      Casts.check(entry.getKey());
      throw null;
   }
}
