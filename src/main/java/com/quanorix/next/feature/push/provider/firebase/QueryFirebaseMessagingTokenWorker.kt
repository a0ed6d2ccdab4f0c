package com.quanorix.next.feature.push.provider.firebase

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.google.firebase.messaging.FirebaseMessaging
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single
import unnamed.MessagingTokenAdapter

@HiltWorker
internal class QueryFirebaseMessagingTokenWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val adapter: MessagingTokenAdapter
) : RxWorker(context, params) {

    /**
     * A non-empty token is stored and maps to success. An empty token is not stored and maps to
     * failure. Any failure, including one from the Firebase task, becomes a retry rather
     * than an error.
     */
    override fun createWork(): Single<ListenableWorker.Result> {
        return fetchToken()
            .doOnSuccess { if (it.isNotEmpty()) adapter.setToken(it) }
            .map { if (it.isNotEmpty()) ListenableWorker.Result.success() else ListenableWorker.Result.failure() }
            .onErrorReturnItem(ListenableWorker.Result.retry())
    }

    // Wraps the Firebase token request; results are dropped once isStopped reports the worker as stopped
    private fun fetchToken(): Single<String> {
        return Single.create { emitter ->
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { if (!isStopped) emitter.onSuccess(it) }
                .addOnFailureListener { if (!isStopped) emitter.onError(it) }
        }
    }
}
