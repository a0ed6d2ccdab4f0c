package unnamed;

import java.util.List;

/** Told by InstalledAppsManager when its installed apps change (Listener.getObservers). */
public interface InstalledAppsObserver {
    void onAppsInstalled(List apps);

    void onAppsChanged(List apps);

    void onAppsAdded(List apps);
}
