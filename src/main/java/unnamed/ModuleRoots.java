package unnamed;

import com.quanorix.commongui.gui.common.controllers.ModuleRegistry;

import java.util.EnumMap;
import java.util.Map;

/**
 * The root page class of each module, as the modules register it.
 */
public abstract class ModuleRoots {
    public static final Map<ModuleRegistry.ModuleId, Class> classes = new EnumMap<>(ModuleRegistry.ModuleId.class);

    public static Map<ModuleRegistry.ModuleId, Class> getClasses() {
        return classes;
    }
}
