/*
 * Compose Modifier.Element base that exposes a get/set pair for a Modifier.Node and leaves where
 * it is stored to subclasses.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ModifierElementHolder implements Modifier.Element {
    public abstract Modifier.Node getModifierElement();

    public abstract void setModifierElement(Modifier.Node element);
}
