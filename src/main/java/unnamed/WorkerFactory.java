package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

/**
 * Dagger generates the implementation of this assisted factory.
 */
@AssistedFactory
public interface WorkerFactory extends BackgroundWorker {
   @Override
   @NonNull
   androidx.work.c createWorker(@NonNull Context context, @NonNull WorkerParameters parameters);
}
