/*
 * Value type holding a ResultState; builder() returns ResultSpecImpl.Builder, set the state, then
 * build.
 */
package unnamed;

public abstract class ResultSpec {
    public abstract ResultState state();

    public abstract static class ResultBuilder {
        public abstract ResultBuilder setState(ResultState state);
        public abstract ResultSpec build();
    }

    public static ResultBuilder builder() {
        return new ResultSpecImpl.Builder();
    }
}
