/*
 * Declares the key and content type a lazy list needs for each paged feed item.
 */
package app.chat.model

/**
 * One paged item of the chat feed as app.chat.compose.ConversationLazyContent lists it: its lazy
 * list key and content type (feed.ChatFeedEntry is one).
 */
interface ItemInfo {
    val id: Any
    val contentType: Any?
}
