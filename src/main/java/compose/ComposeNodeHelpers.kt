@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package compose

import org.jetbrains.compose.resources.ResourceItem

/**
 * The app's generated Compose resource helpers (the Res accessors' shared code, merged by R8).
 */
object ComposeNodeHelpers {
    /**
     * The items of a resource held whole in one file at [path] (no qualifiers; offset and size -1
     * mean the whole file), as the generated accessors build them.
     */
    @JvmStatic
    fun resourceItems(path: String): Set<ResourceItem> = setOf(ResourceItem(setOf(), path, -1, -1))
}
