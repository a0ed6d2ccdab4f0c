package unnamed;

/**
 * Where the services of a combined service come from.
 */
public interface ServiceSource {
}
