/*
 * Adapts a PropertyHandle to PropertyAccess, reading, naming and conditionally writing the
 * property on a given receiver.
 */
package unnamed;

public final class PropertyAdapter implements PropertyAccess {
    public final PropertyHandle property;

    public PropertyAdapter(PropertyHandle property) {
        Intrinsics.checkNotNullParameter(property, "property");
        this.property = property;
    }

    @Override
    public Object getValue(Object obj) {
        return this.property.get(obj);
    }

    @Override
    public String getName() {
        return this.property.getName();
    }

    @Override
    public Object getValueOrNull(Object obj) {
        return PropertyAccess.DefaultImpls.getValueOrNull(this, obj);
    }

    /**
     * Writes obj2 only when the current value is null, then returns null. It also returns null
     * when the current value already equals obj2. Otherwise it returns the differing existing
     * value and writes nothing.
     */
    @Override
    public Object putIfAbsent(Object obj, Object obj2) {
        Object obj3 = this.property.get(obj);
        if (obj3 == null) {
            this.property.set(obj, obj2);
        } else if (!Intrinsics.areEqual(obj3, obj2)) {
            return obj3;
        }
        return null;
    }
}
