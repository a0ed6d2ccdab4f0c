package unnamed;

import com.quanorix.nativeapi.framework.NativeCommandHandler;

/**
 * The app's way to the native engine: a request of numbered fields, sent as a command to
 * NativeCommandHandler; its answer holds the fields the engine wrote.
 */
public class NativeContext {

    public Request newRequest() {
        return new Request();
    }

    public static final class Request {
        public final InputFieldSet input = new InputFieldSet();

        public Request putString(int field, String value) {
            input.putString(field, value);
            return this;
        }

        public Request putBytes(int field, byte[] value) {
            input.putBytes(field, value);
            return this;
        }

        public Request putInt(int field, int value) {
            input.putInt(field, value);
            return this;
        }

        /**
         * Runs the command; an error code of the engine throws.
         */
        public Response send(int commandId) {
            OutputFieldSet output = new OutputFieldSet();
            int errorCode = NativeCommandHandler.handleCommand(commandId, input, output);
            if (errorCode != 0) {
                throw new IllegalStateException("Native command " + commandId + " failed: " + errorCode);
            }
            return new Response(output);
        }
    }

    public static final class Response {
        public final OutputFieldSet output;

        public Response(OutputFieldSet output) {
            this.output = output;
        }

        public OutputFieldSet message() {
            return output;
        }
    }
}
