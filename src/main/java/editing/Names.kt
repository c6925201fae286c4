// Bridge: made-up library type names in package editing joined to the real library.
@file:Suppress("unused")

package editing

/**
 * The lengths of this command count code points, while SurroundingDeleteEdit's command counts
 * chars.
 */
typealias CodePointDeleteEdit = androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
typealias CommitTextEdit = androidx.compose.ui.text.input.CommitTextCommand
typealias ComposingRegionEdit = androidx.compose.ui.text.input.SetComposingRegionCommand
typealias DeleteAllEdit = androidx.compose.ui.text.input.DeleteAllCommand
/**
 * The other edit types here are all EditCommand implementations, so any of them can be passed
 * where an EditOperation is expected.
 */
typealias EditOperation = androidx.compose.ui.text.input.EditCommand
typealias FinishComposingEdit = androidx.compose.ui.text.input.FinishComposingTextCommand
typealias SelectionEdit = androidx.compose.ui.text.input.SetSelectionCommand
typealias SetComposingTextEdit = androidx.compose.ui.text.input.SetComposingTextCommand
/**
 * One deletion spans a number of chars before and after the selection.
 */
typealias SurroundingDeleteEdit = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
