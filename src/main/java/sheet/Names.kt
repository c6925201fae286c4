// Bridge: made-up library type names in package sheet joined to the real library.
@file:Suppress("unused")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package sheet

/** sheet.SheetValue is material3's SheetValue. */
typealias SheetValue = androidx.compose.material3.SheetValue

/** What a presented sheet's content is given (app.chat.ui2.SheetContentLambda); no member of it is called (issue 18). */
interface SheetDependencies
