/*
 * Provides a Kotlin-style copyFile extension that rejects a null source or target file and returns
 * the boolean result of FileUtils.copyFile2.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public abstract class FileUtilsKt {
    public static final boolean copyFile(File $this$copyFile, File toFile) {
        Intrinsics.checkNotNullParameter($this$copyFile, "<this>");
        Intrinsics.checkNotNullParameter(toFile, "toFile");
        return FileUtils.copyFile2($this$copyFile, toFile);
    }
}
