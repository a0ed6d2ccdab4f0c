/*
 * A Kotlin Function0 lambda of arity 0 whose invoke runs the empty performAction and returns Unit.
 * TvErrorDialog uses its single instance when bit 8 of defaultBits is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultPrimaryAction extends Lambda implements Function0 {
   public static final DefaultPrimaryAction INSTANCE = new DefaultPrimaryAction();

   public DefaultPrimaryAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.performAction();
      return Unit.INSTANCE;
   }

   public final void performAction() {
   }
}
