package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Basic wrapper of atomic flag for set and get
 */
public final class AtomicFlag {
    public final AtomicBoolean flag;

    public AtomicFlag(boolean initialValue) {
        flag = new AtomicBoolean(initialValue);
    }

    public boolean getFlag() {
        return flag.get();
    }

    public void setFlag(boolean newVal) {
        // Plain set with no compare, so with concurrent writers the last write wins.
        flag.set(newVal);
    }
}
