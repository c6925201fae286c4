package tj

/** A search result of the options screen: a row of the chat feed (its [feed.ChatFeedEntry.entry]). */
typealias SearchResultItem = feed.ChatFeedEntry
