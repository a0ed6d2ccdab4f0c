package com.quanorix.commoncore.androidapi;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.FileUriProvider;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GenericFileProviderTest {

    @Test
    public void anAppFileIsSharedAsAContentUriThatTheProviderServes() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File apk = new File(app.getExternalFilesDir(null), "updates/security.apk");
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), "PK apk bytes".getBytes(StandardCharsets.UTF_8));

        Uri uri = FileUriProvider.getUriForPath(app, apk.getPath());

        assertEquals("content", uri.getScheme());
        assertEquals("com.quanorix.etvs.gp.fileprovider", uri.getAuthority());
        assertEquals("application/vnd.android.package-archive", app.getContentResolver().getType(uri));
        try (Cursor file = app.getContentResolver().query(uri, null, null, null, null)) {
            file.moveToFirst();
            assertEquals("security.apk", file.getString(file.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(apk.length(), file.getLong(file.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }
}
