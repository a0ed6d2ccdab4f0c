package unnamed;

import dagger.Subcomponent;

/**
 * Dagger subcomponent whose builder is declared below.
 */
public abstract class SubcomponentBase implements ScopedComponent, EntryPoints.FactoryEntryPoint, ChildComponentEntryPoint, ViewComponentEntryPoint {
    /**
     * Dagger uses this interface to construct the subcomponent.
     */
    @Subcomponent.Builder
    public interface Builder extends ScopedComponentBuilder {
    }
}
