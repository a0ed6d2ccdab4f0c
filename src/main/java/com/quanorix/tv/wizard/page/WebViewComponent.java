/*
 * Page component that shows help pages in a transparent WebView. loadHelpPage attaches the
 * component to a fragment's lifecycle, whose create callback finds the WebView and installs
 * UrlOverrideClient, and then loads the URL. Both the first load and navigations inside the
 * WebView go through UrlOverrideClient. Asset pages are read through LocaleHelper and loaded as
 * HTML, URLs containing a percent sign or .pdf open in ExternalViewer, and anything else loads in
 * the WebView. On Android N and later, each load first applies the configured language as the
 * default locale and resource configuration.
 */
package com.quanorix.tv.wizard.page;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.quanorix.etvs.gp.R;
import com.quanorix.uiframework.pages.PageComponent;

import java.util.Locale;

import unnamed.Analytics;
import unnamed.ConfigEvents;
import unnamed.ExternalViewer;
import unnamed.LocaleHelper;
import unnamed.ServiceLocator;


public class WebViewComponent extends PageComponent {

    public WebView webView;
    public UrlOverrideClient urlHandler;

    public WebViewComponent(@NonNull Context context) {
        this(context, null);
    }

    public WebViewComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebViewComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onContentReady(LifecycleOwner lifecycleOwner) {
        super.onContentReady(lifecycleOwner);
        this.webView = findViewById(R.id.help_web_view);
        // Color 0 is fully transparent, so the component's background shows through the page.
        this.webView.setBackgroundColor(0);

        this.urlHandler = new UrlOverrideClient();
        this.webView.setWebViewClient(urlHandler);
    }

    @Override
    public int getLayout() {
        return R.layout.component_web_view;
    }

    public void loadHelpPage(@NonNull Fragment fragment, String url) {
        attachTo(fragment);
        // loadUrl needs urlHandler, which onContentReady creates. That holds here only if attachTo
        // registered the observer and the fragment was already created, since adding an observer
        // replays onCreate at once.
        loadUrl(url);
    }

    public final void loadUrl(String url) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            applyLocale();

        // The client is called directly so the first URL gets the same asset and external-viewer
        // routing; a false result means the WebView loads the URL itself.
        if (!this.urlHandler.shouldOverrideUrlLoading(webView, url))
            webView.loadUrl(url);
    }

    @TargetApi(Build.VERSION_CODES.N)
    public final void applyLocale() {
        String language = (String) Analytics.get(ConfigEvents.LANGUAGE).getValue();
        Locale newLocale = LocaleHelper.toLocale(language);

        Locale.setDefault(newLocale);

        Resources resources = ServiceLocator.getInstance().getContext().getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(newLocale);

        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    public class UrlOverrideClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("file:///android_asset/")) {
                String path =  url.substring(22).replace(".htm", "");
                view.loadDataWithBaseURL("file:///android_asset/", new String(LocaleHelper.readAsset(path)), "text/html", "utf-8", url);
                return true;
            } else if (url.contains("%") || url.contains(".pdf")) {
                // escaped URLs and PDFs are handed to an external viewer
                Uri webpage = Uri.parse(url);
                ExternalViewer.open(webpage);
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }
    }
}
