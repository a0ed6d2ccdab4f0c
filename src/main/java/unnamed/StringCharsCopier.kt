/*
 * Copies the characters of s from srcStartIndex up to, but not including, srcEndIndex into dst,
 * starting at dstOffset.
 */
package unnamed

internal object StringCharsCopier {
    fun copyChars(s: String, dst: CharArray, dstOffset: Int, srcStartIndex: Int, srcEndIndex: Int) {
        s.toCharArray(dst, dstOffset, srcStartIndex, srcEndIndex)
    }
}
