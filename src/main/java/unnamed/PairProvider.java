/*
 * Exposes two entries, a primary and a secondary, through their getters.
 */
package unnamed;

public interface PairProvider {
    PrimaryEntry getPrimary();

    SecondaryEntry getSecondary();
}
