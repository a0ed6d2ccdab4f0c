package com.quanorix.etvs.gp;

import android.os.FileObserver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.util.List;

/**
 * A file observer that watches nothing (robolectric.properties): tests hand its events in through
 * onEvent. Robolectric's own shadow opens a watch service for each observer and never closes it,
 * so the observers of a whole test run use up the system's inotify instances (128 by default), and
 * from then on each new one fails.
 */
@Implements(FileObserver.class)
public class HandFedFileObserver {

    @Implementation
    protected void __constructor__(String path, int mask) {
    }

    @Implementation
    protected void __constructor__(List<File> files, int mask) {
    }

    @Implementation
    protected void startWatching() {
    }

    @Implementation
    protected void stopWatching() {
    }
}
