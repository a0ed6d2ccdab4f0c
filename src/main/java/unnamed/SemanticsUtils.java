/*
 * Helpers that attach Compose semantics to a Modifier and issue ids from a counter shared by the
 * whole process.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SemanticsUtils {
   public static AtomicInteger idCounter = new AtomicInteger(0);

   public static final Modifier appendSemantics(Modifier modifier, boolean mergeDescendants, UnaryFunction properties) {
      return modifier.then(new AppendedSemanticsElement(mergeDescendants, properties));
   }

   public static Modifier appendSemanticsDefault(Modifier modifier, boolean mergeDescendants, UnaryFunction properties, int mask, Object marker) {
      // Bit 1 of mask selects the default: mergeDescendants becomes false whatever was passed.
      if ((mask & 1) != 0) {
         mergeDescendants = false;
      }

      return appendSemantics(modifier, mergeDescendants, properties);
   }

   public static final int nextId() {
      // Atomic increment so concurrent callers get different values; the first call returns 1.
      return idCounter.addAndGet(1);
   }
}
