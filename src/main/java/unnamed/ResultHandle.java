package unnamed;

/**
 * Where the result of one request goes: the result is kept until it is taken.
 */
public class ResultHandle {
    public Object result;
    public boolean delivered;

    public void deliver(Object result) {
        this.result = result;
        this.delivered = true;
    }

}
