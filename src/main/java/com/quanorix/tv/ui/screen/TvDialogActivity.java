/*
 * Hosts dialog pages in one container view. onCreate inflates the layout, builds a PageManager
 * over the host fragment manager and that container, and tags the container with it. It then
 * passes the launching intent to a StartupHandler. Intents that arrive later through onNewIntent
 * follow the same handleIntent path, and dismissing a dialog finishes the activity.
 */
package com.quanorix.tv.ui.screen;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Iterator;

import unnamed.BaseTvActivity;
import unnamed.CancelableItem;
import unnamed.FragmentHost;
import unnamed.Layouts;
import unnamed.PageManager;
import unnamed.PageManagerProvider;
import unnamed.StartupHandler;
import unnamed.ViewIds;

public class TvDialogActivity extends BaseTvActivity implements PageManagerProvider, FragmentHost {
    public StartupHandler lifecycleHelper;
    public PageManager pageHost;

    public int getLayoutId() {
        return Layouts.tvDialogActivity;
    }

    public int getContainerId() {
        return ViewIds.dialogContainer;
    }

    public void handleIntent(Intent newIntent) {
        this.lifecycleHelper.handleIntent(newIntent);
    }

    @Override
    public PageManager getPageManager() {
        return this.pageHost;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Goes through getPageManager, which returns pageHost, so this relies on onCreate having
        // set it.
        Iterator it = getPageManager().getHost().getFragmentManager().getFragments().iterator();
        // Stops at the first cancelable holder; the activity is finished either way.
        while (it.hasNext() && !((Fragment) it.next() instanceof CancelableItem)) {
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        this.pageHost = new PageManager(getHostFragmentManager(), getContainerId());
        // Stores the PageManager on the container view under a tag key, so code holding only that
        // view can get it.
        findViewById(getContainerId()).setTag(ViewIds.pageHostTag, this.pageHost);
        this.lifecycleHelper = new StartupHandler(this);
        // The helper must exist before handleIntent runs, because handleIntent forwards to it. The
        // launch intent is handled only after the page host is ready.
        this.lifecycleHelper.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        handleIntent(newIntent);
    }
}
