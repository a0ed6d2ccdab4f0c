/*
 * Message record for log store operations. Type names the operation, payload and callback are
 * fixed at construction, and result is the only value set later, through setResult.
 */
package unnamed;

public class LogMessage {
    public Object result;
    public LogStore.Callback callback;
    public Object payload;
    public Type type;

    public Type getType() {
        return type;
    }

    public Object getPayload() {
        return payload;
    }

    public Object getResult() {
        return result;
    }

    public LogStore.Callback getCallback() {
        return callback;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public LogMessage(Type type, Object payload, LogStore.Callback callback) {
        this.type = type;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public String toString() {
        // Shows only the type in brackets, for example [LOG_ADD]; payload and result are left out.
        return String.format("[%1$s]", type);
    }

    public enum Type {
        LOG_ADD,
        LOG_UPDATE,
        LOG_DELETE,
        LOG_DELETE_ALL,
        LOG_GET_ALL,
        LOG_GET_COUNT,
        LOG_GET_BY_ID;

        /**
         * Returns a new array on each call, in declaration order.
         */
        public static Type[] allTypes() {
            return new Type[]{LOG_ADD, LOG_UPDATE, LOG_DELETE, LOG_DELETE_ALL, LOG_GET_ALL, LOG_GET_COUNT, LOG_GET_BY_ID};
        }
    }
}
