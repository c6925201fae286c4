// Bridge: minified package h0 (Compose foundation lazy list) joined to the real library.
@file:Suppress("unused", "ClassName", "FunctionName")

package h0

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState

/** h0.u_2 is LazyListState (most members the code reads are the library's internal ones). */
typealias u_2 = LazyListState

/** h0.h_2 is LazyListScope. */
typealias h_2 = LazyListScope
