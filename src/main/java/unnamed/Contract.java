package unnamed;

/**
 * Member-less type that DefaultContract implements.
 */
public interface Contract {
}
