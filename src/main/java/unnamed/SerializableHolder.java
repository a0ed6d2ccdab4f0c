/*
 * Serializable mutable holder whose text form is String.valueOf of its object, so null prints
 * "null".
 */
package unnamed;

import java.io.Serializable;

public final class SerializableHolder implements Serializable {
    public Object obj;

    @Override
    public String toString() {
        return String.valueOf(this.obj);
    }
}
