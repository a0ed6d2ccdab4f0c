package unnamed;

import dagger.hilt.DefineComponent;
import dagger.hilt.android.scopes.ViewScoped;

/**
 * Hilt component, a child of ViewParentComponent, whose scoped bindings use ViewScoped.
 */
@DefineComponent(parent = ViewParentComponent.class)
@ViewScoped
public interface ViewScopedComponent {
}
