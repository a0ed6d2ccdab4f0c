package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/**
 * Provides the executor that runs on the main thread (ExecutorFactory).
 */
public class CharonModule {
    public Executor provideMainExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
