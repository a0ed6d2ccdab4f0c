/*
 * Final class whose single method always returns Boolean true.
 */
package unnamed;

public final class AlwaysTrueSupplier {

    public final Boolean alwaysTrue() {
        return true;
    }
}
