package com.quanorix.tv.ui.screen;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import java.util.Iterator;

import unnamed.AbstractItemHolder;
import unnamed.BaseTvActivity;
import unnamed.CancelableItem;
import unnamed.FragmentHost;
import unnamed.Layouts;
import unnamed.LifecycleHelper;
import unnamed.PageHost;
import unnamed.PageHostOwner;
import unnamed.ViewIds;

public class TvDialogActivity extends BaseTvActivity implements PageHostOwner, FragmentHost {
    public LifecycleHelper lifecycleHelper;
    public PageHost pageHost;

    public int getLayoutId() {
        return Layouts.tvDialogActivity;
    }

    public int getContainerId() {
        return ViewIds.dialogContainer;
    }

    public void handleIntent(Intent newIntent) {
        this.lifecycleHelper.onIntent(newIntent);
    }

    @Override
    public PageHost getPageHost() {
        return this.pageHost;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Iterator it = getPageHost().getNavigator().getHolderRegistry().getHolders().iterator();
        // Stops at the first cancelable holder; the activity is finished either way.
        while (it.hasNext() && !((AbstractItemHolder) it.next() instanceof CancelableItem)) {
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        this.pageHost = new PageHost(getHostFragmentManager(), getContainerId());
        findViewById(getContainerId()).setTag(ViewIds.pageHostTag, this.pageHost);
        this.lifecycleHelper = new LifecycleHelper(this);
        this.lifecycleHelper.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        handleIntent(newIntent);
    }
}
