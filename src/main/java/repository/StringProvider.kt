/*
 * Looks up string resources by id through the Context it was given.
 */
package repository

import android.content.Context

/** Reads the app's string resources for view models (the deposit screen takes one). */
class StringProvider(private val context: Context) {
    /**
     * An unknown id throws Resources.NotFoundException.
     */
    fun getString(id: Int): String = context.getString(id)
}
