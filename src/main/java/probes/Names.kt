// Bridge: names in package `probes` joined to the real library.
@file:Suppress("unused")

package probes

/** probes.OffsetProbe: JetBrains markdown's local function getBlockQuoteIndent (in
 *  CommonMarkdownConstraints.applyToNextLine), whose class is package-private; its public face is
 *  a Kotlin Lambda (a Function1 from a line offset to the quote's indent, or null). */
typealias OffsetProbe = kotlin.jvm.internal.Lambda<Int?>
