package unnamed;

import android.content.Context;

/**
 * Hands job intents, in the application's context, to their manager.
 */
public class JobIntentDispatcher {
    public final Context context;
    public final JobIntentManager jobIntentManager;

    public JobIntentDispatcher(Context context, JobIntentManager jobIntentManager) {
        this.context = context;
        this.jobIntentManager = jobIntentManager;
    }
}
