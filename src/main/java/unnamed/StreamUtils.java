package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a stream whole.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** The stream's bytes as UTF-8 text. */
    public static String readStream(InputStream stream) throws IOException {
        return new String(ResourceUtils.readAll(stream), StandardCharsets.UTF_8);
    }
}
