/*
 * Reports wall-clock microseconds by multiplying System.currentTimeMillis() by 1000, so resolution
 * stays one millisecond.
 */
package unnamed;

public final class MicrosClock implements Clock {
    public static final MicrosClock instance = new MicrosClock();

    @Override // unnamed.Clock
    public long currentMicros() {
        return System.currentTimeMillis() * 1000;
    }
}
