// Written from ComposeStateAction's call (its restart lambda, kind 1); the body is a plain pass-through of the content.
@file:JvmName("ChatContentKt")
@file:Suppress("UNCHECKED_CAST")

package app.chat.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import session.BatchRequest

/** The chat's content in a box. */
@Composable
fun renderContent(scope: BatchRequest, content: Any) {
    // The unchecked cast requires content to be a parameterless composable. A Box with no modifier
    // sizes itself to its children and stacks them at its top start.
    Box { (content as @Composable () -> Unit)() }
}
