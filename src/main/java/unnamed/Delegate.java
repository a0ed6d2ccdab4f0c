package unnamed;

/**
 * What DelegateHolder hands out; DefaultDelegate until another is set.
 */
public interface Delegate {
}
