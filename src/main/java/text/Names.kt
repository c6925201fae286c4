// Bridge: made-up library type names in package text (Compose ui-text) joined to the real
// library. TextRange and TextRanges are Java bridges here.
@file:Suppress("unused")

package text

/** text.TextFlowDirection is ResolvedTextDirection (Ltr, Rtl). */
typealias TextFlowDirection = androidx.compose.ui.text.style.ResolvedTextDirection
