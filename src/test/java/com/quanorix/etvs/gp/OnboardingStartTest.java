package com.quanorix.etvs.gp;

import com.quanorix.tv.next.feature.onboarding.presentation.OnboardingComposeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Starting the app from the launcher on a fresh install leads to the onboarding's welcome screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class OnboardingStartTest {

    @Test
    public void freshInstallShowsTheWelcomeScreen() {
        Screen screen = Screen.start(Screen.launcherIntent());

        assertEquals(OnboardingComposeActivity.class, screen.activity.getClass());
        List<String> texts = screen.texts();
        assertTrue(texts.toString(), texts.contains("Welcome to Security"));
        assertTrue(texts.toString(), texts.contains("Accept all"));
        assertTrue(texts.toString(), texts.contains("Customize"));
    }
}
