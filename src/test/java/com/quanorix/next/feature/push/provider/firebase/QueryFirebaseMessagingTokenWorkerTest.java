package com.quanorix.next.feature.push.provider.firebase;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.quanorix.etvs.gp.LicensedApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MessagingTokenAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class QueryFirebaseMessagingTokenWorkerTest {

    @Test
    public void aTokenQueryThatFirebaseCannotAnswerStoresNoTokenAndIsTriedAgain() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        LicensedApp.initializeWorkManager();
        OneTimeWorkRequest request = OneTimeWorkRequest.from(QueryFirebaseMessagingTokenWorker.class);

        // no Firebase app is set up here (no google-services configuration), so the query fails
        WorkManager.getInstance(app).enqueue(request).getResult().get();

        WorkInfo work = WorkManager.getInstance(app).getWorkInfoById(request.getId()).get();
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());
        assertEquals(1, work.getRunAttemptCount());
        assertNull(app.getSharedPreferences(MessagingTokenAdapter.PREFERENCES, Context.MODE_PRIVATE)
                .getString(MessagingTokenAdapter.TOKEN, null));
    }
}
