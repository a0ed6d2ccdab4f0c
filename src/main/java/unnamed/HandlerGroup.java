package unnamed;

/**
 * A group of handler modules (BaseHandler) that a command is posted to.
 */
public final class HandlerGroup {
    public final String name;

    public HandlerGroup(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
