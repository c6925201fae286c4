/*
 * A function object whose invoke hands the count captured at construction to onDismiss. badgeCount
 * is a val, so showing a new count needs a new instance.
 */
package app.chat.actions

import androidx.compose.runtime.MutableState

/**
 * The click handler of the chat's count badge (BadgeContent): reports the count shown to
 * [onDismiss]. [state] is the badge's state holder, kept for the caller; [kind] is the compiled
 * lambda's variant (the badge uses 1).
 */
class BadgeContentDismiss(
    val onDismiss: (Int) -> Unit,
    val badgeCount: Int,
    val state: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onDismiss(badgeCount)
    }
}
