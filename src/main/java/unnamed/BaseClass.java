package unnamed;

/**
 * Member-less base of EmptySubclass.
 */
public class BaseClass {
}
