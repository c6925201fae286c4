/*
 * Holds the push prompt drawable behind a lazy value, so Res.drawable is first read on first
 * access.
 */
package app.drawables

import app.generated.resources.Res
import app.generated.resources.push_prompt
import org.jetbrains.compose.resources.DrawableResource

/** The design system's drawables that Java callers read as lazy values (PostLoginLambda's push prompt image). */
object DrawableResources {
    @JvmField
    val pushPrompt: Lazy<DrawableResource> = lazy { Res.drawable.push_prompt }
}
