/*
 * Random source that sends every call to whatever Random getRandom returns at that moment.
 */
package unnamed;

import java.util.Random;

public abstract class RandomSource extends BaseRandom {
    public abstract Random getRandom();

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public int nextInt(int i) {
        // java.util.Random throws IllegalArgumentException for a bound of zero or less.
        return getRandom().nextInt(i);
    }
}
