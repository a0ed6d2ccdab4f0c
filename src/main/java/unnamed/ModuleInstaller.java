/*
 * Keeps native module files usable by copying them from an asset source into a module directory.
 * ensureModule checks the module store's info against the version in the source's version file,
 * the module state and the loader flag. When a copy is needed, it runs copyModuleFile and
 * re-checks the store, logging any failure together with the .dat files that listDataFiles finds.
 */
package unnamed;

import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ModuleInstaller {
    public final ModuleAssets fileSource;
    public final File moduleDir;
    public final NativeModules moduleStore;
    /**
     * The flag is static, so once any instance sees a loader with version code 50000 or higher,
     * every later ensureModule call on any module copies its file.
     */
    public static boolean loaderReady;

    public ModuleInstaller(NativeModules moduleStore, ModuleAssets fileSource, File moduleDir) {
        this.moduleStore = moduleStore;
        this.fileSource = fileSource;
        this.moduleDir = moduleDir;
    }

    public boolean ensureModule(NativeModuleType moduleType) {
        boolean success = true;
        ModuleInfo moduleInfo = this.moduleStore.getModuleInfo(moduleType);
        if (moduleType == NativeModuleType.LOADER && moduleInfo.getVersionCode() >= 50000) {
            loaderReady = true;
        }

        // ModuleInfo.UNAVAILABLE is compared by reference, so only that exact instance counts as
        // unavailable.
        if (ModuleInfo.UNAVAILABLE == moduleInfo ||
                moduleInfo.getVersionCode() < readInstalledVersion(moduleType) ||
                -2 == moduleInfo.getState() || -3 == moduleInfo.getState() || -4 == moduleInfo.getState() ||
                loaderReady) {

            success = this.copyModuleFile(moduleType, this.moduleDir.getPath());
            if (success) {
                // The info is fetched again after copying, and success needs state 0 and a
                // positive version code; for example, a copied module reporting state 0 with
                // version code 0 still fails.
                moduleInfo = this.moduleStore.getModuleInfo(moduleType);
                if (moduleInfo.getState() != 0 || moduleInfo.getVersionCode() <= 0) {
                    success = false;
                }
            }
        }

        // When no copy was needed, success stays true; if the copy worked but the re-check failed,
        // the logged state and version come from the refreshed info.
        if (!success) {
            Logger3.event().with("module", moduleType.getName())
                    .with("state", moduleInfo.getState())
                    .with("version", moduleInfo.getVersion())
                    .with("supportedAbis", StringUtils.join(Arrays.asList(Build.SUPPORTED_ABIS)))
                    .with("availableModules", StringUtils.join(listDataFiles()))
                    .log("00256d009b36445044dd0899b36d9fda39a8867de670955964e0d2ef8b866865");
        }
        return success;
    }

    /**
     * Any failure opening, reading or closing the version file is logged and yields 0, which makes
     * the version comparison in ensureModule false for any non-negative version code.
     */
    public final int readInstalledVersion(NativeModuleType moduleType) {
        InputStream moduleInput = null;
        int version = 0;

        try {
            try {
                moduleInput = fileSource.openVersionFile(moduleType);
                version = parseVersion(moduleInput);
            } finally {
                if (moduleInput != null) {
                    moduleInput.close();
                }
            }
        } catch (Throwable t) {
            Logger3.event().withThrowable(t).log("29907b6456d6f298ad235f72507ef165de0b4a42fde27b16091768e6bdf5e1fa");
        }

        return version;
    }

    public final String getFileName(NativeModuleType moduleType) {
        return fileSource.getFileName(moduleType.getName());
    }

    public final List listDataFiles() {
        List availableFiles = new ArrayList();
        File[] files = this.moduleDir.listFiles();
        if (files != null) {
            for (File file : files) {
                String fileName = file.getName();
                if (fileName.endsWith(".dat")) {
                    availableFiles.add(fileName);
                }
            }
        }
        return availableFiles;
    }

    public final boolean copyModuleFile(NativeModuleType moduleType, String targetDir) {
        boolean copied = false;
        String filePath = new File(targetDir, this.getFileName(moduleType)).getPath();
        InputStream moduleInput = null;
        FileOutputStream fileOutput = null;

        try {
            try {
                File moduleFile = new File(filePath);
                // The old file is deleted first; if it still exists afterwards, the copy is
                // skipped and false is returned.
                moduleFile.delete();

                if (moduleFile.exists()) {
                    Logger3.event().log("5623353189b5e487e21c369491c24014f2f21a994a929e553cd8281d96a65393");
                } else {
                    moduleInput = this.fileSource.openModuleFile(moduleType);
                }

                if (moduleInput != null) {
                    byte[] buffer = new byte[4096];
                    fileOutput = new FileOutputStream(moduleFile);

                    int bytesRead;
                    // Copies in 4096-byte chunks until read returns 0 or -1; copied becomes true
                    // only when the whole stream was written without an IOException.
                    while ((bytesRead = moduleInput.read(buffer)) > 0) {
                        fileOutput.write(buffer, 0, bytesRead);
                    }

                    copied = true;
                }
            } finally {
                if (moduleInput != null) {
                    moduleInput.close();
                }
                if (fileOutput != null) {
                    fileOutput.close();
                }
            }
        } catch (IOException e) {
            Logger3.event().withThrowable(e).log("4891a6a6ed2afc8e3163ba84f240d12180bbfcbb9205c400783dc17445ce59ab");
        }

        return copied;
    }

    /**
     * Reads once into a 16-byte buffer and parses the leading digits; for example, "1234\n" gives
     * 1234.
     */
    public final int parseVersion(InputStream input) {
        int version = 0;
        try {
            int divider;
            byte[] buffer = new byte[16];
            int read = input.read(buffer);

            if (read > 0) {
                // Only the leading ASCII digits form the version number
                for (divider = 0; divider < read; ++divider) {
                    byte byteC = buffer[divider];
                    if (byteC > 57 || byteC < 48) {
                        break;
                    }
                }

                String str = new String(buffer, 0, divider);
                // When there is no leading digit, or the digits are too many for an int, parseInt
                // throws; the exception is logged and 0 is returned.
                version = Integer.parseInt(str);
            }
        } catch (Exception e) {
            Logger3.event().withThrowable(e).log("1a3c89401959f0e337d6324c0dde570d0b0529781509f92373a0d8d444f5128e");
        }

        return version;
    }
}
