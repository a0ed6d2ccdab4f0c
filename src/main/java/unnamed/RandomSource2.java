/*
 * Random source whose getRandom returns the calling thread's own Random from a RandomThreadLocal,
 * created on that thread's first call.
 */
package unnamed;

import java.util.Random;

public final class RandomSource2 extends RandomSource {
    public final RandomThreadLocal randomHolder = new RandomThreadLocal();

    @Override
    public Random getRandom() {
        Object obj = this.randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
