package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The legacy permanent notification (PermanentNotificationController, its model the registry's
 * RecommendationItem) is posted at the start while the permanent icon's setting is on, and taken
 * away when the setting is turned off.
 */
@RunWith(RobolectricTestRunner.class)
public class PermanentNotificationTest {
    @Test
    public void itIsPostedWhileTheSettingIsOn() {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Protection is on"), titles());

        EventRegistry2.dispatcher().dispatch(ProductConstants.PERMANENT_APP_ICON_ENABLE, false);
        assertEquals(List.of(), titles());
    }

    static List<String> titles() {
        NotificationManager manager = ApplicationProvider.getApplicationContext().getSystemService(NotificationManager.class);
        return shadowOf(manager).getAllNotifications().stream()
                .map(n -> String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))
                .filter("Protection is on"::equals).collect(Collectors.toList());
    }
}
