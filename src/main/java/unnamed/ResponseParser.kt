package unnamed

import okhttp3.Request
import okhttp3.Response
import org.xml.sax.SAXException

public interface ResponseParser<out Result : Any> {

  public companion object {
    /**
     * Version reported by parsers that do not override version.
     */
    public val fallbackValue: Int = 0
  }

  /**
   * Implementations override this to declare their own version.
   */
  public val version: Int
    get() {
      return fallbackValue
    }

  public val requestFormat: Request.Builder

  /**
   * Interpret the response and returns requested Result to the caller.
   * If the response is not valid or unexpected error occurs,
   * the throwing [InvalidConnectionResponseError] is preferred way of reporting.
   */
  @Throws(SAXException::class, EcpException::class)
  public fun parseResponse(response: Response): Result
}
