/*
 * Status code with payload; only code 0 counts as success, and any other value, negative included,
 * is a failure.
 */
package unnamed;

public class Result {
    public int code;
    public ResultData payload;

    public Result(int code, ResultData payload) {
        this.code = code;
        this.payload = payload;
    }

    public ResultData getPayload() {
        return payload;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return getCode() == 0;
    }
}
