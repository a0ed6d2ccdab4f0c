package unnamed;

/** Makes the ResultSpec of a state's code (ResultCodes' default). */
public final class ResultSpecFactory {
    private ResultSpecFactory() {
    }

    public static ResultSpec create(int code) {
        return ResultSpec.builder().setState(new ResultState(code)).build();
    }
}
