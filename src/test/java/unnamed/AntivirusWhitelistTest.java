package unnamed;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.quanorix.etvs.gp.LicensedApp;
import com.quanorix.etvs.gp.R;
import com.quanorix.etvs.gp.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The whitelist, reached from the antivirus settings: it shows the ignored threats; clicking one
 * takes it off the whitelist, so the next scan reports it again; its header takes all of them
 * off and leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class AntivirusWhitelistTest {

    @Test
    public void anIgnoredThreatTakenOffTheWhitelistIsReportedByTheNextScan() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        AppComponentImpl component = LicensedApp.component();
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L));
        File first = new File(Environment.getExternalStorageDirectory(), "Download/eicar.com");
        File second = new File(Environment.getExternalStorageDirectory(), "Movies/eicar.com");
        OnDemandScanTest.write(first, OnDemandScanTest.EICAR.getBytes(StandardCharsets.US_ASCII));
        OnDemandScanTest.write(second, OnDemandScanTest.EICAR.getBytes(StandardCharsets.US_ASCII));
        assertEquals(2, scan(component).getItems().size());
        ThreatResolver resolver = component.threatResolver();
        resolver.resolveThreats(resolver.getUnresolvedThreats().getValue(), Threat.RESOLUTION_IGNORE);
        assertEquals(0, scan(component).getItems().size());

        Screen screen = Screen.start(Screen.launcherIntent());
        FragmentActivity activity = (FragmentActivity) screen.activity;
        ThreatsFlowTest.open(activity, R.id.antivirusSettingsScreen);
        View link = activity.findViewById(R.id.m);
        assertEquals(View.VISIBLE, link.getVisibility());
        assertTrue(link.performClick());
        List<String> texts = ThreatsFlowTest.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("Ignored threats", "Stop ignoring all", first.getPath(), second.getPath())));

        ThreatsFlowTest.clickCard(activity, first.getPath());
        texts = ThreatsFlowTest.texts(screen);
        assertFalse(texts.toString(), texts.contains(first.getPath()));
        assertTrue(texts.toString(), texts.contains(second.getPath()));
        ScanRequest next = scan(component);
        assertEquals(1, next.getItems().size());
        assertEquals(first.getPath(), next.getItems().get(0).getPath());

        // the header takes the rest off, and the screen leaves for the settings
        ThreatsFlowTest.clickCard(activity, "Stop ignoring all");
        assertTrue(component.ruleRepository().getAllRules().isEmpty());
        texts = ThreatsFlowTest.texts(screen);
        assertFalse(texts.toString(), texts.contains(second.getPath()));
        assertTrue(texts.toString(), texts.contains("Antivirus settings"));
        assertEquals(2, scan(component).getItems().size());
    }

    static ScanRequest scan(AppComponentImpl component) throws InterruptedException {
        ScanRepository repository = component.scanRepository.get();
        assertTrue(component.scanUseCase().startManualScan());
        long deadline = System.currentTimeMillis() + 30_000;
        while (repository.isRunning() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return repository.getFinished().getValue();
    }
}
