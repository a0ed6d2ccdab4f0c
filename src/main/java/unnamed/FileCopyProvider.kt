package unnamed

/**
 * A source of files for the customer-care attachment, which copies its files into a directory.
 */
interface FileCopyProvider {
    suspend fun copyFiles(destPath: String)
}
