// Written from app/chat/ui2/ComposeSwitchLambda.kt's casts: its callbacks and its own function type.
package app.chat.compose

/**
 * Plain aliases of function types, so values pass between these names and the raw types without
 * any wrapping.
 */
typealias Action0 = () -> Unit
typealias Action1 = (Any?) -> Unit
typealias Action3 = (Any?, Any?, Any?) -> Unit
typealias ComposableSlot = (Any?, Any?) -> Any?
