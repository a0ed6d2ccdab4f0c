/*
 * Keeps one ComposableLambdaImpl per call site in the composer's slot table and swaps in the
 * newest lambda on each recomposition. It also holds small bit-shift helpers and an equivalence
 * check for recompose scopes.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal val sentinelKey = Any()

/**
 * The shift count is (times mod 10) * 3 + 1. So shiftBits(1, 2) gives 1 shl 7 = 128, and a times
 * of 10 wraps back to a shift of 1.
 */
fun shiftBits(bit: Int, times: Int): Int {
    return bit shl ((times% 10)*3 + 1)
}

fun rememberComposableLambdaCached(
    composer: Composer,
    key: Int,
    tracked: Boolean,
    lambda: Any
): ComposableLambda {
    composer.startMovableGroup(key.rotateLeft(1), sentinelKey)
    val slot = composer.rememberedValue()
    // On first composition the slot is empty, so a new impl is stored. Later passes cast the
    // stored slot and update its lambda, so callers keep the same instance.
    val result = if (slot === Composer.Empty) {
        val value = ComposableLambdaImpl(key, tracked, lambda)
        composer.updateRememberedValue(value)
        value
    } else {
        slot as ComposableLambdaImpl
        slot.update(lambda)
        slot
    }
    composer.endMovableGroup()
    return result
}

@Suppress("unused")
fun composableLambdaImpl(key: Int, tracked: Boolean, lambda: Any): ComposableLambda {
    return ComposableLambdaImpl(key, tracked, lambda)
}

val Int.shiftByTwo: Int get() = shiftBits(2, this)
fun rememberComposableLambda(
    key: Int,
    tracked: Boolean,
    block: Any,
    composer: Composer,
    int: Int
): ComposableLambda {
    if (isTraceInProgress()) {
        traceEventStart(
            -1573003438, int, -1,
            "androidx.compose.runtime.internal.rememberComposableLambda (ComposableLambda.kt:628)"
        )
    }
    val lambda = composer.cache(false) {
        ComposableLambdaImpl(key, tracked, block)
    }
    lambda.update(block)
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    return lambda
}

val Int.shiftByOne: Int get() = shiftBits(1, this)

/**
 * A null receiver always counts as equivalent. A null other gives false, because the is-check on
 * it fails.
 */
fun RecomposeScope?.isSameOrEquivalent(other: RecomposeScope?): Boolean =
    this == null || other.let {
        it is RecomposeScopeImpl && this is RecomposeScopeImpl && (!this.valid || this == it || this.anchor == it.anchor)
    }
