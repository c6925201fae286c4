// Bridge: made-up library type names in package input joined to the real library.
@file:Suppress("unused")

package input

typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue
typealias EditCommand = androidx.compose.ui.text.input.EditCommand
