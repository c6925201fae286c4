// Written from app.ui.ComposableLambdaWrapper cases 6 and 20 (ChatItemView.render and ChatMenuKt.menu take one each):
// nothing reads a member of them, so they hold none.
package chat.model

/**
 * Equality is identity, since the class overrides no equals.
 */
class ChatItem

class ChatMenu
