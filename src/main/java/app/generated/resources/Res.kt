// The accessors Compose Multiplatform Resources' code generator writes for the app module's
// drawables (the first commit holds neither the generated file nor the composeResources files:
// curtain_back.xml, curtain_front.xml and push_prompt.xml are placeholders under src/main/resources/
// composeResources/app.generated.resources/drawable/).
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package app.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem

/**
 * Empty holder: the nested drawable object only serves as the receiver of the extension properties
 * below, so callers write Res.drawable.name.
 */
object Res {
    object drawable
}

/**
 * The id is "drawable:" plus the name, with a single item that has no qualifiers. For example,
 * curtain_back gives "drawable:curtain_back" and the path
 * composeResources/app.generated.resources/drawable/curtain_back.xml.
 */
private fun drawableResource(name: String): DrawableResource =
    DrawableResource(
        "drawable:$name",
        setOf(ResourceItem(emptySet(), "composeResources/app.generated.resources/drawable/$name.xml", -1L, -1L)),
    )

/**
 * by lazy builds each resource once, on first read, and returns that same instance afterwards.
 */
val Res.drawable.curtain_back: DrawableResource by lazy { drawableResource("curtain_back") }

val Res.drawable.curtain_front: DrawableResource by lazy { drawableResource("curtain_front") }

val Res.drawable.push_prompt: DrawableResource by lazy { drawableResource("push_prompt") }
