/*
 * Column content for a modal sheet or for the search screen, selected by kind. A private
 * constructor stores seven untyped slots, the two public constructors fill them in different
 * orders, and invoke casts each slot back to its type for the chosen branch. Kind 0 measures the
 * sheet and hands the content a close action; kind 1 forwards everything to SearchContent.
 */
package app.chat.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import search.SearchFieldState
import search.ui.SearchContent
import sheet.SheetDependencies

@OptIn(ExperimentalMaterial3Api::class)
class SheetContentLambda private constructor(
    private val kind: Int,
    private val captured: Any?,
    private val state: Any?,
    private val sheetState: Any?,
    private val onDismiss: Any?,
    private val items: Any?,
    private val onSearch: Any?,
    private val colors: Any?
) {

    /**
     * Search form: kind 1, with the parameters stored in order from captured through colors.
     */
    constructor(
        query: String,
        suggestions: List<Any?>,
        onQueryChange: (Any?) -> Unit,
        onSearchAction: (Any?) -> Unit,
        history: List<Any?>,
        onHistorySelected: (Any?) -> Unit,
        searchState: SearchFieldState
    ) : this(1, query, suggestions, onQueryChange, onSearchAction, history, onHistorySelected, searchState)

    /**
     * Sheet form: kind 0; presented goes into the sheetState slot and content through
     * modalSheetState shift one slot to the right, which invoke undoes when casting.
     */
    constructor(
        density: Density,
        sheetHeight: MutableState<Dp>,
        content: @Composable (SheetDependencies, () -> Unit) -> Unit,
        dependencies: SheetDependencies,
        coroutineScope: CoroutineScope,
        modalSheetState: SheetState,
        presented: MutableState<PresentedRoute>
    ) : this(0, density, sheetHeight, presented, content, dependencies, coroutineScope, modalSheetState)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (kind) {
            0 -> {
                val density = captured as Density
                val sheetHeight = state as MutableState<Dp>
                val content = onDismiss as @Composable (SheetDependencies, () -> Unit) -> Unit
                val dependencies = items as SheetDependencies
                val coroutineScope = onSearch as CoroutineScope
                val modalSheetState = colors as SheetState
                val presented = sheetState as MutableState<PresentedRoute>
                // Remembered per density so the same callback is reused across recompositions; it
                // writes each measured height into sheetHeight, feeding the 60% check in
                // RouteContentLambda.
                val measureHeight = remember(density) { MagnifierLambda(density, sheetHeight, 0) }
                Column(modifier = Modifier.onGloballyPositioned(measureHeight)) {
                    content(dependencies) {
                        // invokeOnCompletion runs after the hide animation ends or is cancelled,
                        // so the presented route is cleared either way.
                        coroutineScope.launch { modalSheetState.hide() }.invokeOnCompletion {
                            presented.value = PresentedRoute(null, null)
                        }
                    }
                }
            }
            else -> {
                val query = captured as String
                val suggestions = state as List<Any?>
                val onQueryChange = sheetState as (Any?) -> Unit
                val onSearchAction = onDismiss as (Any?) -> Unit
                val history = items as List<Any?>
                val onHistorySelected = onSearch as (Any?) -> Unit
                val searchState = colors as SearchFieldState
                // SearchContent is called with the column scope as receiver.
                with(scope) {
                    SearchContent(query, suggestions, onQueryChange, onSearchAction, history, onHistorySelected, searchState)
                }
            }
        }
    }
}
