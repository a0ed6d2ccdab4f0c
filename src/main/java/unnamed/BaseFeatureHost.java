/*
 * Abstract subclass of FeatureHost that declares no members of its own.
 */
package unnamed;

abstract public class BaseFeatureHost extends FeatureHost {
}
