package unnamed;

import java.io.File;

public abstract class FileUtilsKt {
    public static final boolean copyFile(File $this$copyFile, File toFile) {
        Intrinsics.checkNotNullParameter($this$copyFile, "<this>");
        Intrinsics.checkNotNullParameter(toFile, "toFile");
        return FileCopier.INSTANCE.copy($this$copyFile, toFile);
    }
}
