package unnamed;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

public final class MapWorkerFactory extends WorkerFactory {
	public final Map providers;

	public MapWorkerFactory(Map providers) {
		this.providers = providers;
	}

	@Override
	public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
		// Keys are worker class names, looked up exactly as WorkManager passes them.
		Provider factoryProvider = (Provider) this.providers.get(workerClassName);
		// Returning null for an unknown name lets WorkManager use its default worker creation.
		if (factoryProvider == null) {
			return null;
		} else {
			WorkerAssistedFactory factory = (WorkerAssistedFactory) factoryProvider.get();
			return factory.create(appContext, workerParameters);
		}
	}
}
