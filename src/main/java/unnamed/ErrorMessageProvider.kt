/*
 * Maps a numeric error code to the PopupError shown for it.
 */
package unnamed

interface ErrorMessageProvider {

    fun getMessage(errorCode: Long): PopupError
}
