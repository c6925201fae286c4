// Written from app.ui.ComposableLambdaWrapper case 6's call (its restart lambda; no file holds the composable): nothing
// says what an item shows, so it is a plain guess, an empty box that hands the item to the callback when tapped.
package app.chat.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import chat.model.ChatItem

/**
 * render draws an empty Box whose only behaviour is a click that passes the same item back to
 * onClick. With no content and no size modifier, the box measures to the smallest size its parent
 * allows.
 */
object ChatItemView {
    @JvmStatic
    @Composable
    fun render(item: ChatItem, onClick: (ChatItem) -> Unit) = Box(Modifier.clickable { onClick(item) })
}
