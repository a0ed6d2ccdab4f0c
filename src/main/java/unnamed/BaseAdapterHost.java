/*
 * Abstract subclass of AdapterHost that declares no members of its own.
 */
package unnamed;

abstract public class BaseAdapterHost extends AdapterHost {
}
