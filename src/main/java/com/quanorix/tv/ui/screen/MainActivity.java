/*
 * Hosts the page-based UI: onCreate inflates the main layout, builds a PageManager over the page
 * container and tags that container with it, then creates the startup and intent handlers and
 * passes them the launch intent. Later intents reach the same handleIntent path through
 * onNewIntent. Key and back events go to the PageManager first and reach the activity only when it
 * does not consume them. The base context is wrapped with the configured language, so a language
 * change takes effect by restarting the activity.
 */
package com.quanorix.tv.ui.screen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quanorix.etvs.gp.R;

import unnamed.Analytics;
import unnamed.ConfigEvents;
import unnamed.IntentHandler;
import unnamed.LocaleHelper;
import unnamed.MainIntentHandler;
import unnamed.PageManager;
import unnamed.PageManagerProvider;
import unnamed.StartupHandler;

public class MainActivity extends FragmentActivity implements PageManagerProvider
{
	public PageManager pageManager;

	public StartupHandler startupHandler;
	public IntentHandler intentHandler;

	@LayoutRes
	public int getLayoutId()
	{
		return R.layout.screen_main;
	}

	@IdRes
	public int getPageContainerId()
	{
		return R.id.page_container;
	}

	public void handleIntent(Intent intent)
	{
		// The flag is cleared before restarting with the same intent. The new instance then picks
		// up the new language in attachBaseContext and passes the intent to the normal handlers
		// instead of restarting again.
		if (intent.getBooleanExtra("KEY_LANGUAGE_CHANGE", false)) {
			intent.putExtra("KEY_LANGUAGE_CHANGE", false);
			finish();
			startActivity(intent);
		}
		else {
			this.startupHandler.handleIntent(intent);
			this.intentHandler.handleIntent(intent);
		}
	}

	@Override
	public void attachBaseContext(Context newBase)
	{
		super.attachBaseContext(LocaleHelper.wrapContext(newBase, (String) Analytics.get(ConfigEvents.LANGUAGE).getValue()));
	}

	@Override
	public void onBackPressed()
	{
		if (!this.pageManager.handleBackPressed()) {
			// With one or no back stack entries left, the activity closes rather than popping its
			// last page.
			if (this.pageManager.getHost().getFragmentManager().getBackStackEntryCount() <= 1)
				finish();
			else
				super.onBackPressed();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(getLayoutId());

		FragmentManager fragmentManager = getSupportFragmentManager();
		this.pageManager = new PageManager(fragmentManager, getPageContainerId());

		View pageContainer = findViewById(getPageContainerId());
		pageContainer.setTag(R.id.tag_page_container, this.pageManager);

		// Both handlers must exist before handleIntent, which calls each of them.
		this.startupHandler = new StartupHandler(this);
		this.startupHandler.onCreate(savedInstanceState);
		this.intentHandler = new MainIntentHandler(this);
		handleIntent(getIntent());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean handled = this.pageManager.onKeyDown(keyCode, event);
		return handled ? handled : super.onKeyDown(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		handleIntent(intent);
	}

	@Override
	public PageManager getPageManager()
	{
		return this.pageManager;
	}
}
