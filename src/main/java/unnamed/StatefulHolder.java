package unnamed;

/**
 * Holds one pending ResultHandle; dispatch delivers a result to it once and then clears it, and
 * both dispatch and reset call onReset first.
 */
public abstract class StatefulHolder {
    public ResultHandle state;

    public abstract void onReset();

    public void reset() {
        onReset();
        state = null;
    }

    public void dispatch(Object result) {
        onReset();
        if (state != null) {
            state.deliver(result);
            state = null;
        }
    }

    public ResultHandle createState() {
        state = new ResultHandle();
        return state;
    }
}
