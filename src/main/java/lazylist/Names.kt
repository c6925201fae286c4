// Bridge: made-up library type names in package lazylist joined to the real library.
@file:Suppress("unused")

package lazylist

/**
 * These aliases are the lazy list library types themselves. LazyListState holds the scroll
 * position, and its layoutInfo lists the visible LazyListItemInfo entries.
 */
typealias LazyListState = androidx.compose.foundation.lazy.LazyListState
typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
typealias LazyListItemInfo = androidx.compose.foundation.lazy.LazyListItemInfo
typealias LazyListLayoutInfo = androidx.compose.foundation.lazy.LazyListLayoutInfo
