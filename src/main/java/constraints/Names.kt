// Bridge: made-up library type names in package constraints joined to the real library.
@file:Suppress("unused")

package constraints

/**
 * Compose's layout Constraints under this package's name; the alias adds no new type, so values
 * pass freely between both names.
 */
typealias Constraints = androidx.compose.ui.unit.Constraints
/** constraints.LineConstraints: JetBrains markdown's CommonMarkdownConstraints (indents, types, explicit flags). */
typealias LineConstraints = org.intellij.markdown.parser.constraints.CommonMarkdownConstraints
