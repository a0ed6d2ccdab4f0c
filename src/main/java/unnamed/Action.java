/*
 * Base for an action that subclasses run with an ExecutionContext; invoke passes the action itself
 * to its optional callback and does nothing when no callback is set.
 */
package unnamed;

public abstract class Action {

    public Function1 callback;

    public abstract void execute(ExecutionContext context);

    public Function1 getCallback() {
        return this.callback;
    }

    public final void invoke() {
        Function1 callback = getCallback();
        if (callback != null) {
            callback.invoke(this);
        }
    }

    public void setCallback(Function1 function1) {
        this.callback = function1;
    }

    public Action(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public Action() {
    }
}
