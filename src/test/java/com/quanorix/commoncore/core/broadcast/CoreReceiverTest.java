package com.quanorix.commoncore.core.broadcast;

import android.app.Application;
import android.content.Intent;
import android.nfc.NfcAdapter;

import androidx.test.core.app.ApplicationProvider;

import com.quanorix.framework.commands.Handler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.AppGraph;
import unnamed.Events;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CoreReceiverTest {

    public static class NfcEvents {
        public int changes;

        @Handler(declaredIn = Events.class, key = "NFC_ADAPTER_STATE_CHANGED")
        public void onNfcAdapterStateChanged() {
            changes++;
        }
    }

    @Test
    public void anNfcStateBroadcastReachesItsHandlerThroughTheManifestReceiver() {
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(getMainLooper()).idle();
        NfcEvents events = new NfcEvents();
        AppGraph.getInstance().getComponentStore().register(NfcEvents.class, events);

        app.sendBroadcast(new Intent(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)
                .putExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_ON));
        Shadows.shadowOf(getMainLooper()).idle();

        assertEquals(1, events.changes);
    }
}
