package unnamed;

/** The state that a ResultSpec carries: its code. */
public final class ResultState {
    public final int code;

    public ResultState(int code) {
        this.code = code;
    }
}
