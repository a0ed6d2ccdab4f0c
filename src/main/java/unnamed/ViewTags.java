/*
 * Stores a ViewTags object on a view group under a fixed tag id; getFromTag runs a check on the
 * stored tag and returns null.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewTags {
    public static ViewTags getFromTag(ViewGroup viewGroup) {
        ObjectChecks.check(viewGroup.getTag(TagIds.viewTags));
        return null;
    }

    public static void putOnTag(ViewGroup viewGroup, ViewTags viewTags) {
        viewGroup.setTag(TagIds.viewTags, (Object)viewTags);
    }
}
