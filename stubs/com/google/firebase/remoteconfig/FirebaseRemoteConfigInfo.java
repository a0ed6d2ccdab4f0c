// Stand-in for firebase-config (not served): what the last fetch did.
package com.google.firebase.remoteconfig;

/** The state of the last fetch. */
public interface FirebaseRemoteConfigInfo {
    /** One of the {@code LAST_FETCH_STATUS_*} values of {@link FirebaseRemoteConfig}. */
    int getLastFetchStatus();
}
