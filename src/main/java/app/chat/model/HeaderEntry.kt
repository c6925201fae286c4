package app.chat.model

/** The feed's header, listed by app.chat.compose.ConversationLazyContent above the oldest entry under its [key]. */
class HeaderEntry(val key: Any)
