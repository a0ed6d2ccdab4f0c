package unnamed;

/**
 * The base of the adapters' hosts ({@link BaseAdapterHost}); its subclasses call no member of it.
 */
public abstract class AdapterHost {
}
