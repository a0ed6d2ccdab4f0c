/*
 * Starts the activity class supplied by ActivityClassProvider. One method uses the stored context
 * with the new-task flag; the other uses a caller's context and flags. Any Throwable from building
 * or starting the intent is caught and logged rather than rethrown.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.regex.Pattern;

public class ActivityStarter implements BrowserConfigurationsProvider {
  public static final Pattern SCHEME_PATTERN = Pattern.compile("^(\\w+)://");

  public final Context context;
  public final PackageManager packageManager;

  public ActivityStarter(Context context) {
    this.context = context;
    this.packageManager = context.getPackageManager();
  }

  private Context getContext() {
    return context;
  }

  public void startActivityNewTask() {
    try {
      Intent intent = new Intent(context, ActivityClassProvider.get());
      // Android requires this flag when an activity is started from a context that is not an
      // activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      getContext().startActivity(intent);
    } catch (Throwable t) {
      Logger3.getInstance().forClass(getClass()).withThrowable(t).error("15f53315d3350ecf637383f6d9dde56b2534eb86893606bded76ffd31e88f4a6");
    }
  }

  /**
   * The passed context shadows the stored field, so only the caller's context is used here.
   */
  public void startActivityWithFlags(Context context, int flags) {
    try {
      Intent intent = new Intent(context, ActivityClassProvider.get());
      intent.addFlags(flags);
      context.startActivity(intent);
    } catch (Throwable t) {
      Logger3.getInstance().forClass(getClass()).withThrowable(t).error("15f53315d3350ecf637383f6d9dde56b2534eb86893606bded76ffd31e88f4a6");
    }
  }
}
