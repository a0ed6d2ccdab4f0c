/*
 * Maps a native module type to the string resource for its display name, falling back to a default
 * resource for types missing from the table.
 */
package unnamed;

import java.util.HashMap;

public abstract class ModuleNameResolver {

    public static int getModuleNameRes(NativeModuleType nativeModuleType) {
        // The anonymous HashMap of twelve entries is built anew on every call; a null type also
        // finds nothing, as HashMap allows null lookups.
        Integer nameRes = (Integer) new HashMap() {
            {
                put(NativeModuleType.LOADER, Integer.valueOf(StringResources2.MODULE_LOADER));
                put(NativeModuleType.CHARON, Integer.valueOf(StringResources2.MODULE_CHARON));
                put(NativeModuleType.SCANNER, Integer.valueOf(StringResources2.MODULE_SCANNER));
                put(NativeModuleType.UNPACKER, Integer.valueOf(StringResources2.MODULE_UNPACKER));
                put(NativeModuleType.PERSEUS, Integer.valueOf(StringResources2.MODULE_PERSEUS));
                put(NativeModuleType.PROTOSCAN, Integer.valueOf(StringResources2.MODULE_PROTOSCAN));
                put(NativeModuleType.PARENTAL, Integer.valueOf(StringResources2.MODULE_PARENTAL));
                put(NativeModuleType.IRIS, Integer.valueOf(StringResources2.MODULE_IRIS));
                put(NativeModuleType.UTILS, Integer.valueOf(StringResources2.MODULE_UTILS));
                put(NativeModuleType.ROUTER_CHECKER, Integer.valueOf(StringResources2.MODULE_ROUTER_CHECKER));
                put(NativeModuleType.HOME_NET, Integer.valueOf(StringResources2.MODULE_HOME_NET));
                put(NativeModuleType.CONFIG_ENGINE, Integer.valueOf(StringResources2.MODULE_CONFIG_ENGINE));
            }
        }.get(nativeModuleType);
        if (nameRes == null) {
            // Unmapped module type: fall back to the default name and log it
            nameRes = StringResources2.MODULE_FALLBACK;
            // The log call gets a fixed string and the unmapped type.
            Object[] args = {"6423ab6204d0bbaa0ee617577391ece25a527f7142793f477928c56db1a05bc0", nativeModuleType};
            Logger.log(ModuleNameResolver.class, args);
        }
        // Auto-unboxes to int; it is never null at this point, since the fallback fills any miss.
        return nameRes;
    }
}
