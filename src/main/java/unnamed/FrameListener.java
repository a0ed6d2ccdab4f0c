/*
 * Callback interface for per-stream frame events keyed by stream id: data, stream reset, request
 * headers and response headers. NO_OP returns true from every boolean callback and does nothing on
 * a reset.
 */
package unnamed;

import java.util.List;

public interface FrameListener {
    Companion COMPANION = Companion.INSTANCE;
    FrameListener NO_OP = new Companion.NoOpListener();

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        public static final class NoOpListener implements FrameListener {
            @Override
            public boolean onData(int streamId, uk0 source, int byteCount, boolean last) {
                bl4.f(source, "source");
                // Unlike the header callbacks, onData acts on its source, passing byteCount to m0
                // before accepting the frame.
                source.m0(byteCount);
                return true;
            }

            @Override
            public void onRstStream(int streamId, io2 errorCode) {
                bl4.f(errorCode, "errorCode");
            }

            @Override
            public boolean onRequestHeaders(int streamId, List requestHeaders) {
                bl4.f(requestHeaders, "requestHeaders");
                return true;
            }

            @Override
            public boolean onResponseHeaders(int streamId, List responseHeaders, boolean last) {
                bl4.f(responseHeaders, "responseHeaders");
                return true;
            }
        }
    }

    boolean onData(int streamId, uk0 source, int byteCount, boolean last);

    void onRstStream(int streamId, io2 errorCode);

    boolean onRequestHeaders(int streamId, List requestHeaders);

    boolean onResponseHeaders(int streamId, List responseHeaders, boolean last);

}
