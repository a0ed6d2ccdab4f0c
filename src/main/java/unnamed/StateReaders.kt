package unnamed

import androidx.compose.runtime.State

/*
 * The readers of a destination's state that the effects of the destinations of a graph use,
 * one a destination: each reads the state's current value.
 */
object RouteStateEffectB {
    fun currentState(state: State<HandledState>): HandledState = state.value
}

object RouteStateEffectC {
    fun currentState(state: State<HandledState>): HandledState = state.value
}

object RouteStateEffectD {
    fun currentState(state: State<HandledState>): HandledState = state.value
}

object RouteStateEffectE {
    fun currentState(state: State<HandledState>): HandledState = state.value
}

object RouteStateEffectF {
    fun currentState(state: State<HandledState>): HandledState = state.value
}

object RouteStateEffectG {
    fun currentState(state: State<HandledState>): HandledState = state.value
}

object RouteStateEffectH {
    fun currentState(state: State<HandledState>): HandledState = state.value
}

object RouteStateEffectI {
    fun currentState(state: State<HandledState>): HandledState = state.value
}

object RouteStateEffectJ {
    fun currentState(state: State<HandledState>): HandledState = state.value
}

object StateReaderB {
    fun read(state: State<HandledState>): HandledState = state.value
}

object StateReaderC {
    fun read(state: State<HandledState>): HandledState = state.value
}

object StateReaderD {
    fun read(state: State<HandledState>): HandledState = state.value
}

object StateReaderE {
    fun read(state: State<HandledState>): HandledState = state.value
}

object StateReaderF {
    fun read(state: State<HandledState>): HandledState = state.value
}

object StateReaderG {
    fun read(state: State<HandledState>): HandledState = state.value
}

object StateReaderH {
    fun read(state: State<HandledState>): HandledState = state.value
}

object StateReaderI {
    fun read(state: State<HandledState>): HandledState = state.value
}

object StateReaderJ {
    fun read(state: State<HandledState>): HandledState = state.value
}
