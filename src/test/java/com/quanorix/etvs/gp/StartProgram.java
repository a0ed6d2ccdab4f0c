package com.quanorix.etvs.gp;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): boots the app from its manifest under Robolectric, starts the
 * launcher activity (or -Dstart.activity=<class>, -Dstart.action=<action> -Dstart.data=<uri>), and
 * writes what the screen shows to target/start/screen.txt and target/start/screen.png.
 * -Dstart.licensed=true starts from a set-up app with a premium licence, a state that only this
 * test code sets (LicensedApp), as a user has it after setup and a purchase.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class StartProgram {

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("start.licensed")) {
            LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000));
        }
        Intent intent = Screen.launcherIntent();
        String activity = System.getProperty("start.activity", "");
        if (!activity.isEmpty()) {
            intent = new Intent().setClassName(ApplicationProvider.getApplicationContext(), activity);
        }
        String action = System.getProperty("start.action", "");
        if (!action.isEmpty()) {
            intent.setAction(action);
        }
        String data = System.getProperty("start.data", "");
        if (!data.isEmpty()) {
            intent.setData(android.net.Uri.parse(data));
        }
        // an endless animation (a spinner) holds still, as in the tests: otherwise the start never idles
        NoInfiniteAnimations.install();
        Screen screen = Screen.start(intent);
        File dir = new File(System.getProperty("start.out", "target/start"));
        screen.write(dir);
        System.out.println("started " + screen.activity.getClass().getName() + "; screen written to " + dir.getAbsolutePath());
        for (String line : screen.texts()) {
            System.out.println("  " + line);
        }
    }
}
