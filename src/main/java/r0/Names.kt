// Bridge: the minifier's names in package `r0` (androidx.compose.foundation.text.contextmenu.data)
// joined to the real classes. r0.c_2 and r0.HashAppend are NOT library classes (R8 outlines of the
// app's own hashCode/toString/concatenation code): not joined here.
package r0

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession

/** TextContextMenuData; a = components */
typealias d_2 = TextContextMenuData
/**
 * The list holds both items and separators, since both are TextContextMenuComponent, in the order
 * the menu stores them.
 */
val TextContextMenuData.a: List<TextContextMenuComponent> get() = components

/** TextContextMenuComponent */
typealias b_2 = TextContextMenuComponent

/** TextContextMenuItem; c = leadingIcon */
typealias e_2 = TextContextMenuItem
/**
 * Returns the item's leadingIcon Int unchanged, so code using the short name c reads the same
 * value.
 */
val TextContextMenuItem.c: Int get() = leadingIcon

// r0.i_2 is TextContextMenuTextClassificationItem (fields b = textClassification, c = index):
// internal in compose-foundation, no public class to join to. Not joined.

/** TextContextMenuSeparator (an object) */
typealias g_2 = TextContextMenuSeparator

/** TextContextMenuSession */
typealias h_2 = TextContextMenuSession
