// Bridge: common.ArrowIcons holds the material icons the arrow composables draw.
package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Returns Material's ArrowDropDown, which is built on first access and reused after that.
 */
object ArrowIcons {
    /** Icons.Filled.ArrowDropDown */
    @JvmStatic
    fun dropDown(): ImageVector = Icons.Filled.ArrowDropDown
}
