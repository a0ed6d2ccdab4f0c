package unnamed;

/**
 * Member-less base of BaseFeatureHost.
 */
public abstract class FeatureHost {
}
