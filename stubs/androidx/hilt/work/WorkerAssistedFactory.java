// Stand-in for androidx.hilt:hilt-work (not served): the assisted factory of a Hilt worker.
package androidx.hilt.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Creates a worker of one kind from the application context and the worker's parameters; a
 * worker factory picks the assisted factory by the worker's class name.
 */
public interface WorkerAssistedFactory<T extends ListenableWorker> {
    @NonNull
    T create(@NonNull Context appContext, @NonNull WorkerParameters parameters);
}
