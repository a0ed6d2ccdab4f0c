/*
 * Exposes ResourcesHelper's flags constant and its Resources lookup for a Context under this
 * class.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public abstract class ResourcesProvider extends ResourcesHelper {
    public static final int RESOURCE_FLAGS = ResourcesHelper.FLAGS;

    public static Resources getResources(Context context) {
        return ResourcesHelper.getResources(context);
    }
}
