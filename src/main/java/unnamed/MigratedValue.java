package unnamed;

import java.util.List;

/**
 * A legacy setting's value as a settings migration reads it: the properties it was stored with,
 * as PropertyEntry pairs.
 */
public final class MigratedValue {
    public final List<PropertyEntry> entries;

    public MigratedValue(List<PropertyEntry> entries) {
        this.entries = entries;
    }
}
