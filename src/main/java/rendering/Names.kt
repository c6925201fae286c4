// Bridge: names in package `rendering` joined to Compose foundation.
@file:Suppress("unused")

package rendering

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider

/** rendering.RenderOptions: the lazy-list SnapLayoutInfoProvider; transform(v) is its calculateSnapOffset(velocity). */
typealias RenderOptions = SnapLayoutInfoProvider

/**
 * Passes velocity straight to calculateSnapOffset and returns its offset unchanged, so the result
 * follows whatever rule the provider implements.
 */
fun SnapLayoutInfoProvider.transform(velocity: Float): Float = calculateSnapOffset(velocity)

/**
 * rendering.ExceptionUtil: the markdown renderer's list composables, whose restart lambda is
 * app.ui.widget.ColorLambda (content, node, style, depth, markerModifier, listModifier). Its variants
 * follow the order of the renderer's MarkdownList.kt: renderTinted is MarkdownOrderedList,
 * renderPlain MarkdownBulletList.
 */
object ExceptionUtil {
    // Draws an ordered list by passing all six arguments, in order, to MarkdownOrderedList. Being
    // @Composable, it can only be called during composition. The modifier lambdas run with a
    // RowScope receiver, so they can use row-only modifiers.
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderTinted(
        content: String, node: org.intellij.markdown.ast.ASTNode, style: androidx.compose.ui.text.TextStyle, depth: Int,
        markerModifier: androidx.compose.foundation.layout.RowScope.() -> androidx.compose.ui.Modifier,
        listModifier: androidx.compose.foundation.layout.RowScope.() -> androidx.compose.ui.Modifier,
    ) = com.mikepenz.markdown.compose.elements.MarkdownOrderedList(content, node, style, depth, markerModifier, listModifier)

    // Takes the same arguments as renderTinted and passes them to MarkdownBulletList instead, so
    // only the list style differs; changing either signature means changing both to keep them in
    // step.
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderPlain(
        content: String, node: org.intellij.markdown.ast.ASTNode, style: androidx.compose.ui.text.TextStyle, depth: Int,
        markerModifier: androidx.compose.foundation.layout.RowScope.() -> androidx.compose.ui.Modifier,
        listModifier: androidx.compose.foundation.layout.RowScope.() -> androidx.compose.ui.Modifier,
    ) = com.mikepenz.markdown.compose.elements.MarkdownBulletList(content, node, style, depth, markerModifier, listModifier)
}
