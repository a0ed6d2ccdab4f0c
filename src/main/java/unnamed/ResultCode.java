package unnamed;

/**
 * The result of an ECP account request: 0 when it went through, -1 while none is known, any other
 * value an error code (of the server, or of reading its answer).
 */
public class ResultCode {
    public final long value;

    public ResultCode(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public boolean isError() {
        return value != 0L && value != -1L;
    }
}
