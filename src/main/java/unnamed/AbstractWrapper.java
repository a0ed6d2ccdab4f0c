package unnamed;

/**
 * Member-less base of WrappedValue.
 */
public abstract class AbstractWrapper {
}
