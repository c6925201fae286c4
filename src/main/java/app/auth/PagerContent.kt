/*
 * Renders one page of a pager in one of two modes, chosen by the constructor that was used. The
 * first constructor sets type 0 and shows a phone number input or a username field. The second
 * sets type 1 and shows a FilePage for a file. The fields are stored with loose types and cast
 * back in invoke according to type, so what each field holds depends on the mode.
 */
package app.auth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.files.FilePage
import app.files.FilePageHandler
import forms.PinFormField
import java.io.File

// Page content shared by the login pager (type 0) and the file pager (type 1)
class PagerContent : @Composable (PagerScope, Int) -> Unit {

    /**
     * Set only by the constructor, and it decides which casts invoke applies; 0 is login, 1 is
     * file.
     */
    private val type: Int

    private val target: Any?
    private val _function1: (String) -> Unit
    /**
     * Holds a (String) -> Unit for type 0 and a () -> Unit for type 1, so it is typed as the
     * common Function supertype.
     */
    private val action: Function<Unit>
    private val name: String?
    private val _function2: Any?


    constructor(
        name: String?,
        function1: (String) -> Unit,
        function2: FocusManager,
        target: String?,
        action: (String) -> Unit,
    ) {
        type = 0
        this.name = name
        _function1 = function1
        _function2 = function2
        this.target = target
        this.action = action
    }

    constructor(
        target: File,
        function1: (String) -> Unit,
        action: () -> Unit,
        name: String?,
        function2: MutableState<*>,
    ) {
        type = 1
        this.target = target
        _function1 = function1
        this.action = action
        this.name = name
        _function2 = function2
    }


    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        if (type == 0) {
            val focusManager = _function2 as FocusManager
            val value = target as String?
            val onValueChange = action as (String) -> Unit
            // Page 0 is the phone input and page 1 the username field; any other page index
            // renders nothing in login mode.
            if (page == 0) {
                PhoneNumberInput(name, _function1)
            } else if (page == 1) {
                // Remembered per focus manager, so the Next action keeps moving focus down without
                // building a new handler on every recomposition.
                val callback = remember(focusManager) {
                    KeyboardActionHandler(focusManager, 0)
                }
                PinFormField(
                    modifier = Modifier.fillMaxWidth(1.0f),
                    value = value,
                    onValueChange = onValueChange,
                    label = "Username",
                    placeholder = "Username",
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                    ),
                    keyboardActions = KeyboardActions(onNext = callback),
                )
            }
        } else {
            // These casts succeed because the second constructor stores a File, a () -> Unit and a
            // MutableState in these fields.
            val file = target as File
            val callback = action as () -> Unit
            val state = _function2 as MutableState<*>
            // Keyed on _function1, so a new handler is built only when that callback instance
            // changes.
            val handler = remember(_function1) {
                FilePageHandler(_function1, state, 0)
            }
            // The title is "$name - $page", so name "Doc" on page 2 gives "Doc - 2", and a null
            // name gives a null title.
            FilePage(
                file,
                page,
                handler,
                callback,
                if (name != null) "$name - $page" else null,
            )
        }
    }
}
