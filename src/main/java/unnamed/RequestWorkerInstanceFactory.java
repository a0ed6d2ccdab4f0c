package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quanorix.account.feature.request.domain.RequestSender;
import com.quanorix.account.feature.request.domain.RequestWorker;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory of RequestWorker: a worker for the context and parameters that WorkManager gives,
 * with the request senders by their ids.
 */
@DaggerGenerated
public final class RequestWorkerInstanceFactory {
    public final Provider<Map<String, RequestSender>> sendersProvider;

    public RequestWorkerInstanceFactory(Provider<Map<String, RequestSender>> sendersProvider) {
        this.sendersProvider = sendersProvider;
    }

    public static RequestWorkerInstanceFactory create(Provider<Map<String, RequestSender>> sendersProvider) {
        return new RequestWorkerInstanceFactory(sendersProvider);
    }

    public RequestWorker get(Context context, WorkerParameters parameters) {
        return new RequestWorker(context, parameters, sendersProvider.get());
    }
}
