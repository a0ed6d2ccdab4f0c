/*
 * Turns stored integer settings into display labels and marks values that are not explicitly set
 * with a Not Set prefix.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsFormatter {
   public static final SettingsFormatter.Companion Companion = new SettingsFormatter.Companion((DefaultConstructorMarker)null);
   public final Settings2 settings;

   public SettingsFormatter(Settings2 settings) {
      Intrinsics.checkNotNullParameter(settings, "settings");
      this.settings = settings;
   }

   public final String describeSetting(PropertyKey settingKey) {
      Intrinsics.checkNotNullParameter(settingKey, "settingKey");
      // Only 1 (Smart) and 2 (Deep) have labels; any other value, or no value, gives an empty
      // string.
      Integer value = (Integer) this.settings.get(settingKey);
      String description;
      if (value != null && value.intValue() == 1) {
         description = "Smart";
      } else if (value != null && value.intValue() == 2) {
         description = "Deep";
      } else {
         description = "";
      }

      // The label comes from get even when isSet is false, so the result reads "Not Set (Smart)"
      // for value 1, or "Not Set ()" when nothing matched.
      if (!this.settings.isSet(settingKey)) {
         description = StringUtils.format("%s (%s)", "Not Set", description);
         // The result of format is asserted non-null; a null would throw here.
         Intrinsics.checkNotNullExpressionValue(description, "format(...)");
      }

      return description;
   }

   public final String describeStatisticsInterval() {
      Settings2 settings = this.settings;
      PropertyKey intervalKey = StatisticsSettingKeys.STATISTICS_INTERVAL;
      Integer value = (Integer) settings.get(intervalKey);
      String description;
      // Values are matched exactly: only 360, 1440, 4320 and 10080 get labels, and anything else,
      // such as 720, gives an empty label.
      if (value != null && value.intValue() == 360) {
         description = "Six hours";
      } else if (value != null && value.intValue() == 1440) {
         description = "One Day";
      } else if (value != null && value.intValue() == 4320) {
         description = "Three Days";
      } else if (value != null && value.intValue() == 10080) {
         description = "Every Week";
      } else {
         description = "";
      }

      // Wraps an unset interval the same way describeSetting does.
      if (!this.settings.isSet(intervalKey)) {
         description = StringUtils.format("%s (%s)", "Not Set", description);
         Intrinsics.checkNotNullExpressionValue(description, "format(...)");
      }

      return description;
   }

   /**
    * Has no members; it exists only as the Companion instance.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public Companion() {
      }
   }
}
