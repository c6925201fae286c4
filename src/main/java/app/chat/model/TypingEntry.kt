package app.chat.model

/**
 * Who is typing in the conversation, as the feed's typing indicator shows it
 * (app.chat.compose.ConversationLazyContent's typing status): the participants' display names.
 */
class TypingEntry(val participants: List<String> = emptyList())
