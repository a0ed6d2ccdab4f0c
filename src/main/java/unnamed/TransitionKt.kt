/*
 * Composable helpers that create and remember Transition objects, child transitions and
 * animations. Each one is tied to the composition lifetime through DisposableEffect, so it is
 * registered or cleaned up when it enters and leaves. The helpers branch on isSeeking to choose
 * between seeking setup and a plain target update. The file also holds a shared, lazily started
 * TransitionScope and a reset function.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import kotlin.coroutines.resume
import kotlinx.coroutines.sync.withLock

private val unitLambda: (SeekableTransitionState<*>) -> Unit = { state ->
    state.reset()
}
/**
 * Without synchronization the scope is built and started on first access, so that first access
 * should come from a single thread.
 */
private val scopeLazy: Lazy<TransitionScope> = lazy(LazyThreadSafetyMode.NONE) {
    TransitionScope { it.invoke() }.apply { start() }
}

internal val resetFn: (SeekableTransitionState<*>) -> Unit
    get() = unitLambda
/**
 * lazyScope and defaultScope return the same single instance.
 */
internal val lazyScope: TransitionScope
    get() = defaultScope
internal val defaultScope: TransitionScope
    get() = scopeLazy.value

@Composable
fun <S> updateTransition(targetState: S, label: String? = null): Transition<S> {
    // The transition is remembered without keys, so a later label change is ignored; animateTo
    // runs on every recomposition with the current target.
    val transition = remember { Transition(targetState, label = label) }
    transition.animateTo(targetState)
    DisposableEffect(transition) { onDispose { transition.disposeTransitionListeners() } }
    return transition
}

@Composable
internal fun <S> rememberTransition(
    transitionState: TransitionState<S>,
    label: String? = null
): Transition<S> {
    // A new transitionState object produces a new Transition.
    val transition = remember(transitionState) { Transition(transitionState, label = label) }

    when (transitionState) {
        is SeekableTransitionState<S> -> {
            // A change of initial or target state relaunches this effect and cancels the previous
            // run.
            LaunchedEffect(transitionState.initialState, transitionState.targetState) {
                transitionState.prepare()
                // Jump to the target state and resume a caller that is still waiting for it
                transitionState.mutex.withLock {
                    transitionState.setCurrentState(transitionState.targetState)
                    transitionState.continuation?.resume(transitionState.targetState)
                    // The continuation is cleared so it cannot be resumed a second time, which
                    // would throw.
                    transitionState.continuation = null
                }
            }
            DisposableEffect(transition) { onDispose { transition.disposeTransitionListeners() } }
        }
        else -> {
            transition.animateTo(transitionState.targetState)
            DisposableEffect(transition) { onDispose { transition.disposeTransitionListeners() } }
        }
    }

    return transition
}

/**
 * Creates a [Transition] as a child of [parentTransition].
 *
 * @param parentTransition [Transition] to be set as the parent of this [Transition]
 * @param initialState initial state of the child [Transition]
 * @param targetState target state for this [Transition] to seek towards
 * @param label debug label for this [Transition] for tooling
 */
@androidx.compose.runtime.Composable
internal fun <T> createChildTransitionInternal(
    parentTransition: Transition<*>,
    initialState: T,
    targetState: T,
    label: String
): Transition<T> {
    val childTransition = remember(parentTransition) {
        // The label chains onto the parent's, e.g. "Root" and "Fade" give "Root > Fade";
        // initialState is used only when the child is first created.
        Transition(MutableTransitionState(initialState), parentTransition, "${parentTransition.label} > $label")
    }
    DisposableEffect(childTransition) {
        parentTransition.addChild(childTransition)
        onDispose {
            parentTransition.removeChild(childTransition)
        }
    }

    // While the parent seeks, the child seeks to the same play time; otherwise it only takes the
    // new target and leaves seeking mode.
    if (parentTransition.isSeeking) {
        childTransition.seekTo(initialState, targetState, parentTransition.playTimeNanos)
    } else {
        childTransition.updateTarget(targetState)
        childTransition.setSeeking(false)
    }

    return childTransition
}

@Composable
internal fun <S, T, V : AnimationVector> Transition<S>.createDeferredAnimation(
    typeConverter: TypeConverter<T, V>,
    label: String = "DeferredAnimation"
): Transition<S>.DeferredAnimation<T, V> {
    // The converter and label come from the first composition for this transition.
    val deferredAnimation = remember(this) { DeferredAnimation(typeConverter, label) }
    DisposableEffect(deferredAnimation) {
        onDispose { removeDeferredAnimation(deferredAnimation) }
    }
    if (isSeeking) {
        deferredAnimation.setupSeeking()
    }
    return deferredAnimation
}

@Composable
internal fun <S, T, V : AnimationVector> Transition<S>.createTransitionAnimation(
    initialValue: T,
    targetValue: T,
    transitionSpec: FiniteAnimationSpec<T>,
    typeConverter: TypeConverter<T, V>,
    label: String
): State<T> {
    val animation = remember(this) {
        // Initial value and target vector are used only at creation; later values arrive through
        // the update calls below.
        TransitionAnimationState(initialValue, typeConverter.createVectorFrom(targetValue), typeConverter, label)
    }
    // Seeking updates both ends of the animation; otherwise only the target moves.
    if (isSeeking) {
        animation.updateInitialAndTargetValue(initialValue, targetValue, transitionSpec)
    } else {
        animation.updateTargetValue(targetValue, transitionSpec)
    }

    // The animation is registered with the transition when it enters composition and removed when
    // it leaves.
    DisposableEffect(animation) {
        addAnimation(animation)
        onDispose { removeAnimation(animation) }
    }
    return animation
}
