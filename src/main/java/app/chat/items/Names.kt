// Bridge: app.chat.items.EntryItem is the feed's entry, app.chat.model.MessageEntry (also app.chat.ui.EntryItem).
package app.chat.items

/**
 * Both names denote one class, so values pass between the packages without conversion.
 */
typealias EntryItem = app.chat.model.MessageEntry
