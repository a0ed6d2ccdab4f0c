package unnamed;

/**
 * The selection that a TimestampFilter checks a timestamp against; it has no members.
 */
public interface DateSelection {
}
