package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Map;

public final class MapWorkerFactory extends WorkerFactory {
	public final Map providers;

	public MapWorkerFactory(Map providers) {
		this.providers = providers;
	}

	@Override
	public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
		// Keys are worker class names, looked up exactly as WorkManager passes them.
		ContextProvider factoryProvider = (ContextProvider) this.providers.get(workerClassName);
		// Returning null for an unknown name lets WorkManager use its default worker creation.
		if (factoryProvider == null) {
			return null;
		} else {
			Worker2 factory = (Worker2) factoryProvider.get();
			return factory.create(appContext, workerParameters);
		}
	}
}
