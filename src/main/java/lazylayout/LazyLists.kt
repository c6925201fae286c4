// Written from ComposeSwitchLambda.kt kind 16's call: a lazy column with the content as its item.
package lazylayout

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * lazyList emits a LazyColumn with a single item that holds content. It casts a composable lambda
 * to a (Composer, Int) -> Unit function and invokes it with the caller's composer and 0. Inside
 * the item, content runs with the current composer and 0, and the incoming changed argument is not
 * passed on.
 */
object LazyLists {
    @JvmStatic @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun lazyList(modifier: Modifier, state: LazyListState, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) =
        (@Composable { LazyColumn(modifier, state) { item { content(currentComposer, 0) } } } as (Composer, Int) -> Unit)
            .invoke(composer, 0)
}
