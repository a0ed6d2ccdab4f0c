/*
 * Reads the bundled browser configuration JSON from assets and parses it;
 * loadBrowserConfigurations does the blocking read and loadConfigurationsAsync wraps it for
 * RxJava.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Loads {@link BrowserConfigurations} from the application assets.
 */
public class BrowserConfigurationsLoader implements ConfigurationsLoader, BrowserConfigurationsProvider {
    public final AssetManager assetManager;

    public BrowserConfigurationsLoader(AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    public final BrowserConfigurations loadBrowserConfigurations() {
        BrowserConfigurations result = null;
        // try-with-resources closes the asset stream even when reading or parsing throws an
        // IOException.
        try (InputStream stream = assetManager.open("configurations/browser_configurations.json")) {
            result = BrowserConfigurationsParser.parse(StreamUtils.readStream(stream));
        } catch (IOException e) {
            Logger3.get().forClass(getClass()).withThrowable(e).log("55cf59b5610ebf139a2ca8c196c5cd6a4fe17686280d2e0731d613ad2454a352");
        }
        // A null result, whether from a failed read or from the parser, is logged again with a
        // general message; on a failed read both log calls run.
        if (result == null)
            Logger3.get().log("d5a621a29c0c73343cedcc223e9714b0484adca5a8ba64236b075631775607db");

        return result;
    }

    /**
     * In RxJava 3, fromCallable signals a NullPointerException when the callable returns null, so
     * a failed load reaches subscribers as onError, not as an item.
     */
    @Override
    public Observable<BrowserConfigurations> loadConfigurationsAsync() {
        // Wraps the blocking asset read, on the io scheduler.
        return Observable.fromCallable(this::loadBrowserConfigurations)
                  .subscribeOn(Schedulers.io());
    }
}
