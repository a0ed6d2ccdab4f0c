package unnamed;

import com.quanorix.tv.next.feature.antivirus.presentation.AntivirusPermissionScreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent; injectScreen fills the antivirus permission screen's
 * injected members. The legacy modules reach the screens through the same type
 * (ModuleEventHandlers.getScreenComponent: the registered MODULES): they tell the screens a value,
 * and ask the components' commands.
 */
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ScreenComponent {
    /** The one that TvComponentInitializer registers for the modules; it injects no screen. */
    ScreenComponent MODULES = screen -> {
        throw new UnsupportedOperationException("no fragment component");
    };

    void injectScreen(AntivirusPermissionScreen screen);

    /** Tells the value under its key to the components and screens that handle it. */
    default void setValue(EventKey key, Object value) {
        EventRegistry2.post(key, value);
    }

    /** Asks the command of the key (with its default value) of the component that handles it. */
    default CommandResult request(EventKey key) {
        return EventRegistry2.request(key);
    }
}
