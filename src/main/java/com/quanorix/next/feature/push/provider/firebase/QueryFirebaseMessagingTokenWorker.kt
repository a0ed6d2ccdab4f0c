package com.quanorix.next.feature.push.provider.firebase

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.google.firebase.messaging.FirebaseMessaging
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.MappedFlow
import unnamed.MessagingTokenAdapter

@HiltWorker
internal class QueryFirebaseMessagingTokenWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val adapter: MessagingTokenAdapter
) : RxWorker(context, params) {

    /**
     * A non-empty token is stored and maps to Result.c(). An empty token is not stored and maps to
     * Result.a(). Any failure, including one from the Firebase task, becomes Result.b() rather
     * than an error.
     */
    override fun r(): MappedFlow<ListenableWorker.Result> {
        return fetchToken()
            .onSuccess { if (it.isNotEmpty()) adapter.setToken(it) }
            .map { if (it.isNotEmpty()) ListenableWorker.Result.c() else ListenableWorker.Result.a() }
            .onErrorReturnItem(ListenableWorker.Result.b())
    }

    // Wraps the Firebase token request; results are dropped once k() reports the worker as stopped
    private fun fetchToken(): MappedFlow<String> {
        return MappedFlow.create { emitter ->
            FirebaseMessaging.n().q()
                .addOnSuccessListener { if (!k()) emitter.onSuccess(it) }
                .addOnFailureListener { if (!k()) emitter.onError(it) }
        }
    }
}
