package unnamed;

/**
 * Names a command, the type of its argument and the type of its result.
 */
public class CommandKey {
    public final String name;
    public final Class argumentType;
    public final Class resultType;
    public final boolean async;

    public CommandKey(String name, Class argumentType, Class resultType, boolean async) {
        this.name = name;
        this.argumentType = argumentType;
        this.resultType = resultType;
        this.async = async;
    }

    @Override
    public String toString() {
        return name;
    }
}
