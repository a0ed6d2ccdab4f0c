package unnamed;

import java.util.Locale;

/**
 * Stand-in for the native scan engine's module types (the ems2 native api, which nothing serves
 * here): the engine's loader and its modules, each installed as a file of its own.
 */
public enum NativeModuleType {
    LOADER,
    CHARON,
    SCANNER,
    UNPACKER,
    PERSEUS,
    PROTOSCAN,
    PARENTAL,
    IRIS,
    UTILS,
    ROUTER_CHECKER,
    HOME_NET,
    CONFIG_ENGINE;

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
