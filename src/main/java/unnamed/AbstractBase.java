/*
 * Abstract base whose marker-taking constructor just delegates to the no-argument one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractBase {
    public AbstractBase(DefaultConstructorMarker marker) {
        this();
    }

    public AbstractBase() {
    }
}
