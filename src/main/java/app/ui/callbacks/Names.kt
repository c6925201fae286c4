// Bridge: the text field's keyboard settings in package app.ui.callbacks joined to Compose
// foundation's KeyboardOptions and KeyboardActions.
package app.ui.callbacks

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * KeyboardOptions here is foundation's class. The same-named function below builds one from ints,
 * where an out-of-range index such as 12 or -1 falls back to Unspecified or Default through
 * getOrElse.
 */
typealias KeyboardOptions = androidx.compose.foundation.text.KeyboardOptions

/** KeyboardOptions(keyboardType, imeAction) from their int values (4 Phone, 7 Password; 6 Next, 7 Done). */
fun KeyboardOptions(keyboardType: Int, imeAction: Int, @Suppress("UNUSED_PARAMETER") mask: Int): KeyboardOptions =
    androidx.compose.foundation.text.KeyboardOptions(
        keyboardType = listOf(
            KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
            KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
        ).getOrElse(keyboardType) { KeyboardType.Unspecified },
        imeAction = listOf(
            ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
            ImeAction.Next, ImeAction.Done,
        ).getOrElse(imeAction) { ImeAction.Default },
    )

/**
 * KeyboardActions with the one action given: its slot is the first parameter the defaults mask
 * leaves unset (onDone, onGo, onNext, onPrevious, onSearch, onSend: 62 gives onDone, 59 onNext).
 */
fun RequestInterceptor(a: ((Any?) -> Any?)?, b: ((Any?) -> Any?)?, c: ((Any?) -> Any?)?, mask: Int): KeyboardActions {
    // The first non-null of a, b and c wins; if all three are null, every slot gets null.
    val callback = a ?: b ?: c
    // Adapts the untyped callback into a KeyboardActionScope receiver, passing the scope as its
    // argument and dropping its result.
    val action: (KeyboardActionScope.() -> Unit)? = callback?.let { { it(this) } }
    // Takes the lowest clear bit among the first six. 62 is 111110, so bit 0 is clear and slot is
    // 0; 59 is 111011, so bit 2 is clear and slot is 2. With all six bits set, slot is null and no
    // action is attached.
    val slot = (0 until 6).firstOrNull { (mask shr it) and 1 == 0 }
    return KeyboardActions(
        onDone = action.takeIf { slot == 0 }, onGo = action.takeIf { slot == 1 }, onNext = action.takeIf { slot == 2 },
        onPrevious = action.takeIf { slot == 3 }, onSearch = action.takeIf { slot == 4 }, onSend = action.takeIf { slot == 5 },
    )
}

