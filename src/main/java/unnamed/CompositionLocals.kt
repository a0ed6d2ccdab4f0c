/*
 * Helpers over the mw6 map of composition locals: key lookups, and building a new map from
 * provided values in which a local the parent already holds is skipped unless its value may
 * override.
 */
package unnamed

internal fun <T> mw6.hasProvidedValue(key: CompositionLocal<T>): Boolean =
    containsKey(key as CompositionLocal<Any?>)

internal fun <T> mw6.getProvidedValue(key: CompositionLocal<T>): Any? =
    (get(key as CompositionLocal<Any?>) ?: key.a()).provide(this)

internal fun Array<out ProvidedValue<*>>.composeProvidedValues(
    parentValues: mw6,
    defaultValues: mw6 = emptyCompositionLocalMap()
): mw6 {
    val builder = emptyCompositionLocalMap().builder()
    for (provided in this) {
        val local = provided.b() as ProvidableCompositionLocal<Any?>
        // Add values that may override, or that the parent scope does not provide yet
        if (provided.a() || !parentValues.hasProvidedValue(local)) {
            // Taken from defaultValues, not parentValues.
            val previous = defaultValues[local]
            builder.put(local, local.b(provided as ProvidedValue<Any?>, previous))
        }
    }
    return builder.build()
}
