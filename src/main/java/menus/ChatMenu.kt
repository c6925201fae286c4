// Written from app.ui.ComposableLambdaWrapper case 20's call (its restart lambda; no file holds the composable): nothing
// says what the menu holds, so it is a plain guess, an open material3 DropdownMenu, empty, that the callback dismisses.
@file:JvmName("ChatMenuKt")

package menus

import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import chat.model.ChatMenu

/**
 * expanded is fixed at true, so the menu shows whenever this is composed; onDismiss only reports
 * the request, and the menu leaves once the caller stops composing it.
 */
@Composable
fun menu(menu: ChatMenu, onDismiss: () -> Unit) = DropdownMenu(expanded = true, onDismissRequest = onDismiss) {}
