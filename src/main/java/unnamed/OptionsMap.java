package unnamed;

import android.util.ArrayMap;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Map of options and their values per priority.
 */
public final class OptionsMap extends AbstractOptionsMap implements MutableOptions {

    public static OptionsMap create(){
        // Keys are kept sorted by keyComparator.
        return new OptionsMap(new TreeMap<>(keyComparator));
    }

    public OptionsMap(TreeMap options) {
        super(options);
    }

    /**
     * Lowest priority of option value
     */
    public static final Options.OptionPriority OPTIONAL_PRIORITY = Options.OptionPriority.OPTIONAL;

    @Override
    public void putOption(Options.OptionKey key, Object value) {
        // Without a priority, values are stored at OPTIONAL_PRIORITY.
        putOption(key, OPTIONAL_PRIORITY, value);
    }

    /**
     * Writes the value for an option at the given priority.
     *
     * @param key   name of the option
     * @param priority priority level of the value
     * @param value new value of the option
     * @throws IllegalArgumentException if a different value exists at a conflicting priority
     */
    public void putOption(Options.OptionKey key, Options.OptionPriority priority, Object value) {
        Map<Options.OptionPriority, Object> optionValues = (Map<Options.OptionPriority, Object>) optionsByKey.get(key);

        if (optionValues == null) {
            // Each key gets its own map from priority to value.
            optionValues = new ArrayMap<>();
            optionsByKey.put(key, optionValues);
            optionValues.put(priority, value);
        } else {
            // A key's map is never empty, so min cannot throw; the smallest priority counts as the
            // top one.
            Options.OptionPriority maxPriority = Collections.min(optionValues.keySet());
            // An equal value never conflicts; only the entry at the top priority is compared.
            if (!Objects.equals(optionValues.get(maxPriority), value) && Options.hasConflict(maxPriority, priority)) {
                throw new IllegalArgumentException("Option values conflicts: " + key.getId()
                        + ", existing value (" + maxPriority + ")=" + optionValues.get(maxPriority)
                        + ", conflicting (" + priority + ")=" + value);
            }
            // Replaces any value already stored at the same priority.
            optionValues.put(priority, value);
        }
    }
}
