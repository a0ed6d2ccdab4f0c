/*
 * Lets an implementer supply a Compose Modifier.Node through one getter.
 */
package unnamed;

public interface ModifierNodeProvider {
   public androidx.compose.ui.Modifier.Node getModifierNode();
}
