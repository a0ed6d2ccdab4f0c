/*
 * Holds an AudioManager for a BrowserConfigurationsProvider. It adds no methods, and AudioMode is
 * an empty annotation kept only in source.
 */
package com.quanorix.commoncore.androidapi;

import android.media.AudioManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.BrowserConfigurationsProvider;

public class Audio implements BrowserConfigurationsProvider {

    @SuppressWarnings("unused")
    @Retention(RetentionPolicy.SOURCE)
    public @interface AudioMode {
    }

    public final AudioManager audioManager;

    public Audio(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

}
