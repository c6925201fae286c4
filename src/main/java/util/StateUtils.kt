/*
 * Gives each navigation event a fresh random UUID, so two otherwise equal events still differ.
 */
package util

import java.util.UUID

/** Ids of navigation events, so two equal requests stay distinct. */
object StateUtils {
    fun newId(): UUID = UUID.randomUUID()
}
