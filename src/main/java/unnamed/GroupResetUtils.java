/*
 * Builds a FeatureActivationConfig that identifies the given purchase feature. When its action
 * runs, it resets the named group through the given reset scope, and all three arguments are
 * checked for null first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class GroupResetUtils {
   public static final FeatureActivationConfig resetGroupWith(
      FeatureResets.ResetScope $this$resetGroupWith,
      String group,
      PurchaseUpdates feature
   ) {
      Intrinsics.checkNotNullParameter($this$resetGroupWith, "$this$resetGroupWith");
      Intrinsics.checkNotNullParameter(group, "group");
      Intrinsics.checkNotNullParameter(feature, "feature");
      return new FeatureActivationConfig(new FeatureIdentity(feature), () -> $this$resetGroupWith.resetGroup(group));
   }
}
