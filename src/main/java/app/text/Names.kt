// Bridge: names in package `app.text` joined to the Kotlin standard library.
@file:Suppress("unused")

package app.text

/** app.text.TemplateMatch: a Regex match (kotlin.text.MatchResult). */
typealias TemplateMatch = kotlin.text.MatchResult

/** app.text.Regex is kotlin.text.Regex. */
typealias Regex = kotlin.text.Regex
