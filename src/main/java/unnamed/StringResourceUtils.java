package unnamed;

import android.content.res.Resources;

public abstract class StringResourceUtils {
   /**
    * Matches ${name}, where name is word characters. Group 1 captures the bare name.
    */
   public static final RegexPattern PLACEHOLDER_PATTERN = new RegexPattern("\\$\\{(\\w+)\\}");

   /**
    * Item-holder overload. It takes Resources from the holder and delegates.
    */
   public static final String getStringWithPlaceholders(AbstractItemHolder $this$replacePlaceholders, int resourceId, Placeholders placeholders) {
      Intrinsics.checkNotNullParameter($this$replacePlaceholders, "<this>");
      Intrinsics.checkNotNullParameter(placeholders, "placeholders");
      Resources resources = $this$replacePlaceholders.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
      return getStringWithPlaceholders(resources, resourceId, placeholders);
   }

   public static final String getStringWithPlaceholders(Resources $this$replacePlaceholders, int resourceId, Placeholders placeholders) {
      Intrinsics.checkNotNullParameter($this$replacePlaceholders, "<this>");
      Intrinsics.checkNotNullParameter(placeholders, "placeholders");
      String string = $this$replacePlaceholders.getString(resourceId);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      return replacePlaceholders($this$replacePlaceholders, string, placeholders);
   }

   /**
    * Replaces each ${name} with the string whose resource id the placeholders map gives for that
    * name. With "app" mapped to a resource reading "Foo", "Hi ${app}" becomes "Hi Foo".
    */
   public static final String replacePlaceholders(final Resources $this$replacePlaceholders, String string, final Placeholders placeholders) {
      Intrinsics.checkNotNullParameter($this$replacePlaceholders, "<this>");
      Intrinsics.checkNotNullParameter(string, "string");
      Intrinsics.checkNotNullParameter(placeholders, "placeholders");

      // Replaces each ${name} match with the string resource mapped to that name
      final class PlaceholderReplacer extends FunctionBase implements Callback1 {
         public PlaceholderReplacer() {
            super(1);
         }

         public final CharSequence replaceMatch(RegexMatch matchResult) {
            Intrinsics.checkNotNullParameter(matchResult, "matchResult");
            // Group 1 is the name without the ${ } wrapper.
            RegexGroup group = matchResult.getGroups().get(1);
            Intrinsics.checkNotNull(group);
            String name = group.getValue();
            int resourceId = placeholders.getResourceId(name);
            String value = $this$replacePlaceholders.getString(resourceId);
            Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
            return value;
         }

         @Override
         public Object invoke(Object o) {
            return replaceMatch((RegexMatch) o);
         }
      }
      return PLACEHOLDER_PATTERN.replace(string, new PlaceholderReplacer());
   }
}
