/*
 * Hilt builder for ActivityComponent: activity() binds the given Activity for injection, and
 * build() returns the component.
 */
package unnamed;

import android.app.Activity;

import dagger.BindsInstance;
import dagger.hilt.DefineComponent;

@DefineComponent.Builder
public interface ActivityComponentBuilder {
    ActivityComponent build();

    ActivityComponentBuilder activity(@BindsInstance Activity arg1);
}
