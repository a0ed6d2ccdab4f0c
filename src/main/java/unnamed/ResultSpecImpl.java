package unnamed;

/** The ResultSpec that ResultSpec.builder() builds. */
final class ResultSpecImpl extends ResultSpec {
    public final ResultState state;

    ResultSpecImpl(ResultState state) {
        this.state = state;
    }

    @Override
    public ResultState state() {
        return state;
    }

    static final class Builder extends ResultSpec.ResultBuilder {
        public ResultState state;

        @Override
        public ResultSpec.ResultBuilder setState(ResultState state) {
            this.state = state;
            return this;
        }

        @Override
        public ResultSpec build() {
            return new ResultSpecImpl(state);
        }
    }
}
