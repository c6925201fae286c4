// Stand-in for androidx.paging:paging-compose (LazyPagingItems, collectAsLazyPagingItems), which no
// registry here serves. It presents the pages through paging-common's own PagingDataPresenter.
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** The items of a paged flow as Compose reads them; reading an index asks the pager to load near it. */
class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {
    private var version by mutableStateOf(0)

    private val presenter = object : PagingDataPresenter<T>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            version++
        }
    }

    val itemCount: Int get() = version.let { presenter.size }

    operator fun get(index: Int): T? = version.let { presenter[index] }

    fun peek(index: Int): T? = version.let { presenter.peek(index) }

    fun refresh() = presenter.refresh()

    fun retry() = presenter.retry()

    internal suspend fun collectPagingData() {
        flow.collectLatest { presenter.collectFrom(it) }
    }
}

/**
 * Collects in the lifecycle owner's scope while composed (the library uses a LaunchedEffect; under
 * Robolectric those of a later test in the same process did not run).
 */
@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    // Unlike paging-compose, this takes no coroutine context argument and exposes no loadState or
    // itemSnapshotList; only the pages are collected.
    val items = remember(this) { LazyPagingItems(this) }
    val owner = LocalLifecycleOwner.current
    DisposableEffect(items, owner) {
        val collecting = owner.lifecycleScope.launch { items.collectPagingData() }
        onDispose { collecting.cancel() }
    }
    return items
}

/** The lazy list's key of each index: [key] of its item, or the index while the item is not loaded. */
fun <T : Any> LazyPagingItems<T>.itemKey(key: ((item: T) -> Any)? = null): (index: Int) -> Any =
    { index -> peek(index)?.let { item -> key?.invoke(item) } ?: index }

/** The lazy list's content type of each index: [contentType] of its item, null while it is not loaded. */
fun <T : Any> LazyPagingItems<T>.itemContentType(contentType: ((item: T) -> Any?)? = null): (index: Int) -> Any? =
    { index -> peek(index)?.let { item -> contentType?.invoke(item) } }
