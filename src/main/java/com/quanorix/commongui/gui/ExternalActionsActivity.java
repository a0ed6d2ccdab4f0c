/*
 * Handles one incoming intent and then finishes. For a VIEW intent with a data URI, it tries to
 * grant a URI permission on that URI to its own package. It then passes the URI to the
 * ExternalActionHandler feature and clears the data from the stored intent before the superclass
 * handles the intent.
 */
package com.quanorix.commongui.gui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import unnamed.ExternalActionHandler;
import unnamed.Listener;
import unnamed.Logger2;
import unnamed.BaseActivity;
import unnamed.ServiceLocator;

public class ExternalActionsActivity extends BaseActivity implements Listener {
    public ExternalActionsActivity() {
    }

    @Override
    public Class getActivityClass() {
        return ExternalActionsActivity.class;
    }

    @Override
    public void onInitialize(Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);
        this.handleIntent(this.getIntent());
    }

    @Override
    public void handleIntent(Intent intent) {
        // The URI is handled and cleared before the superclass sees the intent, and the activity
        // finishes whatever the outcome.
        this.handleViewIntent(intent);
        super.handleIntent(intent);
        this.finish();
    }

    public final void handleViewIntent(Intent intent) {
        if (intent != null) {
            if ("android.intent.action.VIEW".equals(intent.getAction())) {
                Uri data = intent.getData();
                if (data != null) {
                    try {
                        this.grantUriPermission(this.getPackageName(), data, 1);
                    } catch (Throwable e) {
                        Logger2.logException(this.getClass(), "a3cdc603d0695fc727b4cde3d3718334ac6a716d23e4dad60a0dc9c19c5eab62", e);
                    }
                    this.getFeature(ExternalActionHandler.class).handleUri(data);
                    // Clearing the data means a later look at the stored intent does not see the
                    // already handled URI.
                    this.setIntent(this.getIntent().setData((Uri)null));
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceLocator.getInstance().attachContext(this);
    }
}
