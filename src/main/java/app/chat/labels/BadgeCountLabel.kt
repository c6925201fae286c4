/*
 * Draws a badge's count as a Text, implementing the composable lambda signature directly so that
 * it can skip recomposition.
 */
package app.chat.labels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The content of the chat's count badge: the count as text. Called as the badge's
 * RowScope content lambda (receiver, composer, changed flags).
 */
class BadgeCountLabel(val badgeCount: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // It redraws unless the changed flags mask to 16 and the composer allows skipping.
        if ((changed and 0x11) != 16 || !composer.skipping) {
            val text = badgeCount.toString()
            (@Composable { Text(text) } as (Composer, Int) -> Unit).invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
