package app.attachment2

import androidx.compose.runtime.staticCompositionLocalOf

/** The feed's focus request (EntryComposables.renderEntryContent): by default no entry is to take focus. */
val LocalEntryFocus = staticCompositionLocalOf { EntryFocusState(null) }
