/*
 * Gives Java callers a static load that forwards a string id and a composer to
 * g1.ComposeCalls.stringResource.
 */
package resources

import androidx.compose.runtime.Composer

/** stringResource(id) (androidx.compose.ui.res) in compiled form. */
object Strings {
    @JvmStatic
    fun load(id: Int, composer: Composer): String = g1.ComposeCalls.stringResource(id, composer)
}
