/*
 * Base command type: execute maps one object to a result, and toString prints name@hex.
 */
package unnamed;

public abstract class AbstractCommand {
    public abstract Object execute(Object obj);

    public String toString() {
        return DebugText.classSimpleName(this) + '@' + DebugText.hexAddress(this);
    }
}
