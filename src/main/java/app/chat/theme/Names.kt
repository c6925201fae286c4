// The chat's design tokens under the names app/chat/compose/EntryComposables.kt imports them by.
package app.chat.theme

/**
 * Each alias names the tokens type itself, so code using either name gets the same class and
 * members.
 */
typealias PaddingTokens = tokens.PaddingTokens
typealias SizeTokens = tokens.SizeTokens
typealias SpacingTokens = tokens.SpacingTokens
