package unnamed;

/**
 * Member-less base of MapHolder.
 */
public abstract class MapHolderBase {
}
