package unnamed

import java.io.File
import kotlinx.coroutines.withContext

abstract class DirectoryCopier(private val identifier: String, protected val dispatchers: DispatcherHolder) : FileCopyProvider {
    protected abstract suspend fun listSourceFiles(): List<File>

    /**
     * Copies files to destination directory asynchronously
     *
     * @param destPath destination directory
     */
    override suspend fun copyFiles(destPath: String) {
        // Listing and copying run on the default dispatcher, not on the caller's thread.
        withContext(dispatchers.defaultDispatcher) {
            // destPath must end with a separator, for example "/out/" + "logs" gives "/out/logs/".
            copyFilesToDir(listSourceFiles(), destPath + identifier + File.separator)
        }
    }

    /**
     * Copies files to destination directory
     *
     * @param makeCopyList list of files to be copied
     * @param saveFolderName destination path
     */
    private fun copyFilesToDir(makeCopyList: List<File>, saveFolderName: String) {
        for (current in makeCopyList) {
            // A failure on one entry is logged and the loop goes on with the rest.
            try {
                val copiedFile = File(saveFolderName + current.name)
                if (current.isDirectory) {
                    FileUtils.copyDirectory(current, copiedFile)
                } else {
                    // createNewFile fails if the parent folder is missing, so the parents are
                    // created first.
                    FileUtils.createParentDirs(copiedFile)
                    copiedFile.createNewFile()
                    FileUtils.copyFile2(current, copiedFile)
                }
            } catch (e: Exception) {
                Logger.get().forClass(javaClass).withError(e).error("copyFilesToDir() failed")
            }
        }
    }
}
