package app.chat.ui6

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The chat context the chat widgets run in (the screen's host object), handed down the
 * composition; null outside a chat screen. topAppBar reads it and provides the same value again
 * inside its top bar, which Scaffold composes in a separate subcomposition.
 */
val LocalChatContext = staticCompositionLocalOf<Any?> { null }
