// Bridge: minified package h0 (Compose foundation lazy list) joined to the real library.
@file:Suppress("unused", "ClassName", "FunctionName")

package h0

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState

/** h0.u_2 is LazyListState (most members the code reads are the library's internal ones). */
typealias u_2 = LazyListState

/** h0.h_2 is LazyListScope. */
typealias h_2 = LazyListScope

/**
 * LazyListScope.item with a composable lambda (LazyItemScope, Composer, Int) as its content,
 * called in its compiled form (a cast to the composable function type fails for ComposableLambda).
 */
fun LazyListScope.composableItem(content: androidx.compose.runtime.internal.ComposableLambda) =
    item { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }

/** LazyListScope.items(count, contentType) with a composable lambda (LazyItemScope, index, Composer, Int) as each item's content. */
fun LazyListScope.composableItems(count: Int, contentType: (Any?) -> Any?, content: androidx.compose.runtime.internal.ComposableLambda) =
    items(count, null, { contentType(it) }) { content.invoke(this, it, androidx.compose.runtime.currentComposer, 0) }
