package unnamed;

/**
 * Keeps one replaceable modifier element behind an abstract getter and setter.
 */
public abstract class ModifierElementHolder implements androidx.compose.ui.d.b {
    public abstract androidx.compose.ui.d.c getModifierElement();

    public abstract void setModifierElement(androidx.compose.ui.d.c element);
}
