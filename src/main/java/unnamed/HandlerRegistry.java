package unnamed;

/**
 * Where a module lists its event handlers itself. A module without one (BaseModule gives none)
 * has its Handler methods found by EventDispatcherModule.
 */
public interface HandlerRegistry {
}
