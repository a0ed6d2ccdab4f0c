package unnamed;

public abstract class AbstractContextKey implements vk1.c {
    public final vk1.c baseKey;
    public final pi3 safeCast;

    public AbstractContextKey(vk1.c baseKey, pi3 safeCast) {
        bl4.f(baseKey, "baseKey");
        bl4.f(safeCast, "safeCast");
        this.safeCast = safeCast;
        // A wrapping key is unwrapped so that the stored base key is its own base key.
        this.baseKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).baseKey : baseKey;
    }

    public final boolean isKeyOf(vk1.c key) {
        bl4.f(key, "key");
        if (key != this && this.baseKey != key) {
            return false;
        }
        return true;
    }

    public final vk1.b tryCastElement(vk1.b element) {
        bl4.f(element, "element");
        return (vk1.b) this.safeCast.j(element);
    }
}
