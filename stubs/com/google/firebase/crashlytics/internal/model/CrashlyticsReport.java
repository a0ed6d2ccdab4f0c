// Stand-in for firebase-crashlytics (not served): the report types that the files name.
package com.google.firebase.crashlytics.internal.model;

/** A crash report. */
public abstract class CrashlyticsReport {

    /** Why the process ended, as the system tells it. */
    public abstract static class ApplicationExitInfo {
    }
}
