// Stand-in for firebase-crashlytics (not served): a file of a native crash session.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.InputStream;

/** A file of a native crash session, read as a stream or attached to a report. */
public interface NativeSessionFile {
    String getReportsEndpointFilename();

    InputStream getStream();

    CrashlyticsReport.FilesPayload.File asFilePayload();
}
