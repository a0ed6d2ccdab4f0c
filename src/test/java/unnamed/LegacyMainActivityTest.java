package unnamed;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.RatingBar;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.test.core.app.ApplicationProvider;

import com.quanorix.etvs.gp.Screen;
import com.quanorix.tv.next.main.presentation.EstvsMainActivity;
import com.quanorix.tv.ui.screen.MainActivity;
import com.quanorix.tv.ui.screen.TvDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The legacy main activity, started by its explicit intent: its home page lists the threats that
 * the program's threat list holds, and a threat's page removes one through the same resolver; the
 * legacy dialog activity shows that home page too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class LegacyMainActivityTest {
    Application app;
    AppComponentImpl component;
    File infected;

    /** A scan has found the EICAR file on storage. */
    private Screen startAfterScan() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        component = (AppComponentImpl) ((BaseApplication) app).generatedComponent();
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        infected = new File(Environment.getExternalStorageDirectory(), "Download/eicar.com");
        OnDemandScanTest.write(infected, OnDemandScanTest.EICAR.getBytes(StandardCharsets.US_ASCII));
        assertTrue(component.scanUseCase().startManualScan());
        ThreatsFlowTest.finished();
        return Screen.start(new Intent(app, MainActivity.class));
    }

    @Test
    public void theHomePageListsTheThreatsAndAThreatsPageRemovesOne() throws Exception {
        Screen screen = startAfterScan();
        List<String> texts = ThreatsFlowTest.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("Threats found", "Remove all", "1 items, threats among them", infected.getPath())));

        ThreatsFlowTest.clickCard((FragmentActivity) screen.activity, infected.getPath());
        texts = ThreatsFlowTest.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("Detection", "High risk", infected.getPath(), "Remove", "Ignore")));
        ThreatsFlowTest.click(screen, "Remove");
        assertFalse("the infected file is deleted", infected.exists());
        assertTrue(component.threatResolver().getUnresolvedThreats().getValue().isEmpty());
        // with no threat left the threat's page and the home page close
        assertEquals(0, ((MainActivity) screen.activity).getPageManager().getBackStack().size());
    }

    /** The boot-up scan's page of its first unresolved threat (ThreatDetailFragment.createArguments) resolves it. */
    @Test
    public void theThreatDetailPageResolvesItsThreat() throws Exception {
        Screen screen = startAfterScan();
        Threat threat = component.threatResolver().getUnresolvedThreats().getValue().get(0);
        ThreatDetailFragment page = openDetailPage(screen, threat);
        List<String> texts = ThreatsFlowTest.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of(threat.getName(), "A known threat was found. It can be cleaned.", "Resolve", "Details")));

        ThreatsFlowTest.click(screen, "Resolve");
        assertFalse("the infected file is deleted", infected.exists());
        assertFalse(page.isAdded());
    }

    /** Its details button opens the threat's screen in the main activity's graph, and the page closes. */
    @Test
    public void theThreatDetailPageOpensTheThreatsScreen() throws Exception {
        Screen screen = startAfterScan();
        ThreatDetailFragment page = openDetailPage(screen, component.threatResolver().getUnresolvedThreats().getValue().get(0));
        ThreatsFlowTest.click(screen, "Details");
        Intent started = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(EstvsMainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.hasExtra(NavController.KEY_DEEP_LINK_IDS));
        assertFalse(page.isAdded());
    }

    /** The legacy dialog activity, started by its explicit intent, shows the same home page in its box. */
    @Test
    public void theDialogActivityShowsTheHomePage() throws Exception {
        startAfterScan();
        Screen screen = Screen.start(new Intent(app, TvDialogActivity.class));
        List<String> texts = ThreatsFlowTest.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("Threats found", infected.getPath())));
    }

    /**
     * The app store rating prompt, once it is due (AppStoreRatingHandler; before its time nothing
     * opens), opens the rating page in the main activity with the handler's threshold; a rating
     * below it opens no store page and ends the prompts; a rating that reaches it opens the store page.
     */
    @Test
    public void theDueRatingPromptOpensTheRatingPageAndItsStorePage() {
        app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsStore2.set(PreferenceKeys.NEXT_RATING_TIME, System.currentTimeMillis() + 86_400_000L);
        EventRegistry2.send(ModuleEvents.APP_STORE_CHECK_RATING_DIALOG);
        assertEquals(0, SettingsStore2.get(PreferenceKeys.RATING_STATE));
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        rate(3);
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        // a sent rating ends the prompts
        assertEquals(4, SettingsStore2.get(PreferenceKeys.RATING_STATE));
        SettingsStore2.set(PreferenceKeys.NEXT_RATING_TIME, 1L);
        EventRegistry2.send(ModuleEvents.APP_STORE_CHECK_RATING_DIALOG);
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        SettingsStore2.set(PreferenceKeys.RATING_STATE, 0);
        rate(5);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
    }

    /** Makes the rating prompt due, and submits the given stars on the page that it opens. */
    private void rate(int stars) {
        SettingsStore2.set(PreferenceKeys.NEXT_RATING_TIME, 1L);
        EventRegistry2.send(ModuleEvents.APP_STORE_CHECK_RATING_DIALOG);
        Screen screen = Screen.start(shadowOf(app).getNextStartedActivity());
        List<String> texts = ThreatsFlowTest.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("Rate the app", "Submit")));
        ((RatingBar) screen.activity.findViewById(ViewIds.ratingBar)).setRating(stars);
        ThreatsFlowTest.click(screen, "Submit");
    }

    private static ThreatDetailFragment openDetailPage(Screen screen, Threat threat) {
        ThreatDetailFragment page = new ThreatDetailFragment();
        page.setArguments(ThreatDetailFragment.createArguments(threat));
        ((MainActivity) screen.activity).getPageManager().open(page);
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }
}
