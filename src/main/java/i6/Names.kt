// Bridge: minified names in package `i6` joined to Paging (androidx.paging) public classes.
// Not joined: the other i6 names stand for paging-common internals (PageEvent and its subclasses,
// PageFetcher, PagingDataPresenter helpers, LoadStates.IDLE): not public API.
@file:Suppress("unused", "ClassName")

package i6

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStates
import androidx.paging.LoadType

/**
 * LoadType tells REFRESH, PREPEND and APPEND loads apart.
 */
typealias d0_2 = LoadType
/**
 * CombinedLoadStates carries both source and mediator states; the d extension below reads only
 * source.
 */
typealias j = CombinedLoadStates
/**
 * LoadStates holds one LoadState each for refresh, prepend and append.
 */
typealias c0_2 = LoadStates

/** CombinedLoadStates.source */
val CombinedLoadStates.d: LoadStates get() = source

/** androidx.paging.PagingData (its constructor and receivers are paging-common internals). */
typealias p1_2 = androidx.paging.PagingData<Any>
