/*
 * Declares a Dagger assisted factory that Hilt's worker support uses to build a ListenableWorker
 * from a Context and WorkerParameters; Dagger generates the implementation.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface WorkerFactory extends WorkerAssistedFactory<ListenableWorker> {
   @Override
   @NonNull
   ListenableWorker create(@NonNull Context context, @NonNull WorkerParameters parameters);
}
