package unnamed;

public abstract class GroupResetUtils {
   public static final FeatureActivationConfig resetGroupWith(
      FeatureResets.ResetScope $this$resetGroupWith,
      String group,
      PurchaseUpdates feature
   ) {
      bl4.f($this$resetGroupWith, "$this$resetGroupWith");
      bl4.f(group, "group");
      bl4.f(feature, "feature");
      // The group is reset only when the returned config invokes the lambda, not when this method
      // runs.
      return new FeatureActivationConfig(new FeatureIdentity(feature), () -> $this$resetGroupWith.resetGroup(group));
   }
}
