package unnamed;

/**
 * Converts between the name of a detection and the name that a whitelist rule keeps: a variant of
 * a known family is kept under the family's name, so the rule covers every variant of it, and
 * shown again as a variant of that family.
 */
public class NameConverter {
    /** The family's name of a variant's detection name. */
    public String convert(String name) {
        return name.startsWith(Threat.VARIANT_PREFIX) ? name.substring(Threat.VARIANT_PREFIX.length()) : name;
    }

    /** The name a rule kept under its family's name is shown by. */
    public String resolve(String rawValue) {
        return Threat.VARIANT_PREFIX + rawValue;
    }
}
