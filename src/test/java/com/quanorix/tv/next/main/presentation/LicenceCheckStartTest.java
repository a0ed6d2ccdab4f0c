package com.quanorix.tv.next.main.presentation;

import com.quanorix.etvs.gp.LicensedApp;
import com.quanorix.etvs.gp.Screen;
import com.quanorix.tv.next.feature.onboarding.presentation.OnboardingComposeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.Downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The start goes to the app's own screens only with the app set up and a licence stored that
 * gives a tier; else it goes to the setup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class LicenceCheckStartTest {
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void setUpWithoutLicenceGoesToSetup() {
        LicensedApp.component().appSetupState.get().enable();

        assertEquals(OnboardingComposeActivity.class, Screen.start(Screen.launcherIntent()).activity.getClass());
    }

    @Test
    public void expiredLicenceGoesToSetup() {
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() - 3 * DAY));

        assertEquals(OnboardingComposeActivity.class, Screen.start(Screen.launcherIntent()).activity.getClass());
    }

    @Test
    public void storedLicenceOpensTheAppAndHoldsAcrossRestarts() {
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 30 * DAY));
        // the next start's licence state begins with the licence kept from the unchanged licence file
        Downloader kept = new Downloader(LicensedApp.component().application, LicensedApp.component().licenseStore.get().filePath);
        assertEquals(3010L, kept.fetchInfo().getTimestamp());
        assertTrue(kept.fetch());

        assertEquals(EstvsMainActivity.class, Screen.start(Screen.launcherIntent()).activity.getClass());
    }
}
