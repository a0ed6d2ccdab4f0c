/*
 * Composable helper that remembers a SaveableStateHolderImpl across recomposition and saved state.
 * On every call it points the holder at the SaveableStateRegistry read from the composition local.
 */
package unnamed;

public abstract class RememberSaveableStateKt {
    public static final SaveableStateHolder rememberSaveableStateHolder(Composer composer, int i) {
        // The start and end trace events wrap the body only while tracing is active.
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(15454635, i, -1, "androidx.compose.runtime.saveable.rememberSaveableStateHolder (SaveableStateHolder.kt:60)");
        }
        composer.R(-796080049);
        // With no keys, one holder is kept for this call site. SaveableStateHolderFactory.INSTANCE
        // creates it on first composition, and the saver restores it.
        SaveableStateHolderImpl holder = (SaveableStateHolderImpl) SaveableKt.rememberSaveable(new Object[0], SaveableStateHolderImpl.Companion.getSaver(), null, SaveableStateHolderFactory.INSTANCE, composer, 3072, 4);

        // This runs on each call, so the holder follows any change of the registry above it.
        holder.setParentSaveableStateRegistry((SaveableRegistry) composer.consume(SaveableLocalsKt.getLocalSaveableStateRegistry()));
        composer.G();
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        return holder;
    }
}
