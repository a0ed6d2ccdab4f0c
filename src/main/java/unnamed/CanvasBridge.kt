/*
 * Converts between platform Canvas objects and ComposeCanvas wrappers; wrapCanvas and createCanvas
 * each return a new AndroidComposeCanvas, while getSharedCanvas returns one Canvas reused by every
 * caller.
 */
package unnamed

import android.graphics.Canvas

object CanvasBridge {
    private val sharedCanvas = Canvas()

    fun wrapCanvas(nativeCanvas: Canvas): ComposeCanvas {
        val composeCanvas = AndroidComposeCanvas()
        composeCanvas.setCanvas(nativeCanvas)
        return composeCanvas
    }

    fun getSharedCanvas(): Canvas {
        return sharedCanvas
    }

    fun unwrapCanvas(composeCanvas: ComposeCanvas): Canvas {
        // The cast throws ClassCastException for any ComposeCanvas that is not an
        // AndroidComposeCanvas.
        return (composeCanvas as AndroidComposeCanvas).canvas
    }

    fun createCanvas(image: ComposeSize): ComposeCanvas {
        val composeCanvas = AndroidComposeCanvas()
        composeCanvas.setCanvas(Canvas(BitmapAdapter.asBitmap(image)))
        return composeCanvas
    }
}
