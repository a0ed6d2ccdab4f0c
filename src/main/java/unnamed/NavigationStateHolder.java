/*
 * Subclass of androidx.compose.animation.f that passes null to its constructor. Its b override
 * returns the AnimationData stored at construction.
 */
package unnamed;

public final class NavigationStateHolder extends androidx.compose.animation.f {
    public final AnimationData scope;

    public NavigationStateHolder(AnimationData scope) {
        super(null);
        this.scope = scope;
    }

    @Override
    public AnimationData b() {
        return this.scope;
    }
}
