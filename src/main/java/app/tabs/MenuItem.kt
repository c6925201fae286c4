package app.tabs

import app.navigation4.PageItem

/** A home tab: the navigator's PageItem (its id is the tab's command number). */
typealias MenuItem = PageItem

/**
 * A home tab under the names the web bridge passes: [command] is the PageItem id, [isHost] its
 * badge flag. (The trailing Unit parameter only keeps this apart from PageItem's constructor of
 * the same types; positional calls reach that constructor, with the same result.)
 */
fun MenuItem(title: String, command: Int, url: String, isHost: Boolean, isNative: Boolean, @Suppress("UNUSED_PARAMETER") unit: Unit = Unit): PageItem =
    PageItem(title, command, url, isHost, isNative)
