// Bridge: Compose runtime names in package `app.state`.
@file:Suppress("unused")

package app.state

import androidx.compose.runtime.MutableState

/** app.state.MutableValue: Compose's MutableState. */
typealias MutableValue<T> = MutableState<T>

/** MutableState.setValue(value): the value property's setter. */
fun <T> MutableState<T>.setValue(value: T) {
    // Writes through value, so readers of the state recompose. Java reaches this as a static
    // function.
    this.value = value
}
