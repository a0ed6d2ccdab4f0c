package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * The app's resources in the language that the user chose (Localizations), whatever the device's.
 */
public class LocalizedResources {
    public final Localizations localizations;

    public LocalizedResources(Localizations localizations) {
        this.localizations = localizations;
    }

    public Resources getResources() {
        Configuration configuration = new Configuration(localizations.context.getResources().getConfiguration());
        configuration.setLocale(localizations.getLocale());
        return localizations.context.createConfigurationContext(configuration).getResources();
    }
}
