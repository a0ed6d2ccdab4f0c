/*
 * A Writer that turns written text into debug log lines: characters collect in a buffer, and each
 * newline sends the buffered text to Log.d under the given tag.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogcatWriter extends Writer {
    public StringBuilder buffer;
    public final String tag;
    /** {@inheritDoc} */
    @Override
    public void write(char[] cbuf, int off, int len) {
        for (int i = 0; i < len; i++) {
            char ch = cbuf[off + i];
            // The newline itself is never logged, and consecutive newlines produce no empty
            // entries because flushBuffer skips an empty buffer.
            if(ch == '\n') {
                flushBuffer();
            } else {
                buffer.append(ch);
            }
        }
    }

    /**
     * Text without a trailing newline stays here until flush or close calls this method.
     */
    public final void flushBuffer() {
        if(buffer.length() > 0) {
            Log.d(tag, buffer.toString());
            buffer.delete(0, buffer.length());
        }
    }

    /** {@inheritDoc} */
    @Override
    public void flush() {
        flushBuffer();
    }

    /** {@inheritDoc} */
    @Override
    public void close() {
        flushBuffer();
    }

    public LogcatWriter(String tag) {
        this.buffer = new StringBuilder(128);
        this.tag = tag;
    }
}
