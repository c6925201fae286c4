// Bridge: made-up library type names in package sheet joined to the real library.
@file:Suppress("unused")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package sheet

/** sheet.SheetValue is material3's SheetValue. */
typealias SheetValue = androidx.compose.material3.SheetValue

/** What a presented sheet's content is given (app.chat.ui2.SheetContentLambda); no member of it is called. */
interface SheetDependencies

/** sheet.SheetState and sheet.SheetController are material3's SheetState (app.chat.ui2.DispatchTask kinds 0, 2, 3, 5). */
typealias SheetState = androidx.compose.material3.SheetState
/**
 * Both aliases name the same material3 SheetState type rather than distinct types, so a value
 * declared as either can be passed where the other is expected without conversion. The isShown
 * extension applies to both.
 */
typealias SheetController = androidx.compose.material3.SheetState

/** SheetController.isShown(): SheetState.isVisible. */
fun androidx.compose.material3.SheetState.isShown(): Boolean = isVisible
