// Bridge: made-up library type names in package pager joined to the real library.
@file:Suppress("unused")

package pager

/**
 * Short name for the foundation pager state that AttachmentConfigLambda reads.
 */
typealias PagerState = androidx.compose.foundation.pager.PagerState
