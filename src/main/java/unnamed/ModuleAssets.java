package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Where ModuleInstaller takes the scan engine's module files from: a module's file, its file name,
 * and the version of the file it offers.
 */
public interface ModuleAssets {
    InputStream openVersionFile(NativeModuleType moduleType) throws IOException;

    String getFileName(String moduleName);

    InputStream openModuleFile(NativeModuleType moduleType) throws IOException;
}
