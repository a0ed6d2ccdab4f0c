package unnamed;

/**
 * A successful result of an ECP account request, with what the response said.
 */
public class Revision extends ResultCode {
    public final Object data;

    public Revision(Object data) {
        super(0L);
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
