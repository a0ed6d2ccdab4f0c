/*
 * Launches one external intent or intent sender for a result on behalf of other code, then
 * publishes the result as an ACTIVITY_RESULT event and finishes. The request code comes from
 * EXTERNAL_INTENT_REQUEST_CODE, and the target from EXTERNAL_INTENT or EXTERNAL_INTENT_SENDER. A
 * killed flag, set when restoring from saved state, keeps the launch from repeating after
 * recreation.
 */
package com.quanorix.commongui.gui;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import unnamed.ActivityResultEvent;
import unnamed.EventRegistry2;
import unnamed.Events;
import unnamed.Logger2;
import unnamed.ServiceLocator;

public class ServiceActivity extends Activity {
    /**
     * True after recreation from a saved bundle, since onSaveInstanceState always stores
     * SERVICE_KILLED. It blocks a second launch of the same request.
     */
    public boolean killed;

    public final void finishAndReset() {
        this.killed = false;
        this.finish();
    }

    public ServiceActivity() {
    }

    public final void deliverResult(int requestCode, int resultCode, Intent data) {
        ActivityResultEvent event = new ActivityResultEvent(requestCode, resultCode, data);
        EventRegistry2.post(Events.ACTIVITY_RESULT, event);
        this.finishAndReset();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ServiceActivity context = this;

        // Delivery is posted through the ServiceLocator hooks instead of running inline, so the
        // event is sent and the activity finished outside onActivityResult.
        ServiceLocator.getInstance().getHooks().post(() ->
                context.deliverResult(requestCode, resultCode, data)
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ServiceLocator.getInstance().attachContext(this);

        if (savedInstanceState != null) {
            // Only the key's presence matters; the stored boolean value is never read.
            this.killed = savedInstanceState.containsKey("SERVICE_KILLED");
        } else {
            this.killed = false;
        }

        this.onNewIntent(this.getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (intent.hasExtra("EXTERNAL_INTENT_REQUEST_CODE") && !this.killed) {
            try {
                if (intent.hasExtra("EXTERNAL_INTENT")) {
                    this.startActivityForResult((Intent)(intent.getParcelableExtra("EXTERNAL_INTENT")), intent.getIntExtra("EXTERNAL_INTENT_REQUEST_CODE", -1));
                } else if (intent.hasExtra("EXTERNAL_INTENT_SENDER")) {
                    this.startIntentSenderForResult((IntentSender)(intent.getParcelableExtra("EXTERNAL_INTENT_SENDER")), intent.getIntExtra("EXTERNAL_INTENT_REQUEST_CODE", -1), new Intent(), 0, 0, 0);
                }
            } catch (Exception e) {
                Logger2.logException(ServiceActivity.class, "963eb47fe56222e7e2edb2b8d6a4142405799370156d25621eb053bab6b5b203", e);
                // A failed launch is reported as RESULT_CANCELED with no data under the same
                // request code, so whoever waits on that code still gets an answer.
                this.deliverResult(intent.getIntExtra("EXTERNAL_INTENT_REQUEST_CODE", -1), Activity.RESULT_CANCELED, null);
            }

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("SERVICE_KILLED", true);
        super.onSaveInstanceState(outState);
    }
}
