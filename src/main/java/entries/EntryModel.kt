// entries.EntryModel (app/ui/ComposableContent.kt kind 1) is the chat feed's row entry, feed.ChatFeedEntry.
package entries

/**
 * An alias, so EntryModel and ChatFeedEntry values mix freely.
 */
typealias EntryModel = feed.ChatFeedEntry
