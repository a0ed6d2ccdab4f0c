/*
 * Expands ${name} placeholders in string resources. Each name is mapped through
 * Placeholders.getResourceId to another string resource, whose text replaces the match. The
 * Fragment overload takes the Fragment's Resources, the Resources overload loads the template
 * string, and both end in replacePlaceholders. Regex.replace with a transform inserts each result
 * literally and does not scan it again, so placeholders inside substituted text stay unexpanded.
 */
package unnamed;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public abstract class StringResourceUtils {
   /**
    * Group 1 takes word characters only: ${user_name} matches, while ${user-name} does not match
    * and stays in the text as written.
    */
   public static final Regex PLACEHOLDER_PATTERN = new Regex("\\$\\{(\\w+)\\}");

   public static final String getStringWithPlaceholders(Fragment $this$replacePlaceholders, int resourceId, Placeholders placeholders) {
      // The Kotlin Intrinsics checks throw a NullPointerException for a null receiver or
      // placeholders argument.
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

   public static final String replacePlaceholders(final Resources $this$replacePlaceholders, String string, final Placeholders placeholders) {
      Intrinsics.checkNotNullParameter($this$replacePlaceholders, "<this>");
      Intrinsics.checkNotNullParameter(string, "string");
      Intrinsics.checkNotNullParameter(placeholders, "placeholders");

      // Replaces each ${name} match with the string resource mapped to that name
      final class PlaceholderReplacer extends Lambda implements Function1 {
         public PlaceholderReplacer() {
            super(1);
         }

         public final CharSequence replaceMatch(MatchResult matchResult) {
            Intrinsics.checkNotNullParameter(matchResult, "matchResult");
            // Group 1 is required by the pattern, so it exists for every match.
            MatchGroup group = matchResult.getGroups().get(1);
            Intrinsics.checkNotNull(group);
            String name = group.getValue();
            int resourceId = placeholders.getResourceId(name);
            // Resources.getString throws Resources.NotFoundException when the mapped id is not a
            // string resource.
            String value = $this$replacePlaceholders.getString(resourceId);
            Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
            return value;
         }

         @Override
         public Object invoke(Object o) {
            // Bridges the untyped Function1 call that Regex.replace makes to replaceMatch.
            return replaceMatch((MatchResult) o);
         }
      }
      return PLACEHOLDER_PATTERN.replace(string, new PlaceholderReplacer());
   }
}
