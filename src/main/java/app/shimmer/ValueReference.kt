package app.shimmer

import androidx.compose.runtime.State
import kotlin.reflect.KProperty0

/** Bound reference to this state's [State.value]. */
val <T> State<T>.valueReference: KProperty0<T>
    get() = this::value
