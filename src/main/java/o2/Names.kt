// Bridge: the minifier's names in package `o2` (Compose UI key input, androidx.compose.ui.input.key)
// joined to the real library.
@file:Suppress("unused", "ClassName")

package o2

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent

/** o2.b_2 is Compose's KeyEvent (a value class around the platform event). */
typealias b_2 = KeyEvent

/** KeyEvent.nativeKeyEvent */
val KeyEvent.a: android.view.KeyEvent get() = nativeKeyEvent

/** o2.a_2 is Key.Companion with Key.equals: a(k1, k2) compares two keys; d, e, p are key constants. */
object a_2 {
    /** Key.equals-impl0(k1, k2) */
    @JvmStatic fun a(first: Key, second: Key): Boolean = first == second

    /** Key.DirectionUp */
    val d: Key = Key.DirectionUp

    /** Key.DirectionDown */
    val e: Key = Key.DirectionDown

    /** Key.Tab */
    val p: Key = Key.Tab
}

/** o2.c_2 is Key_androidKt / KeyEvent_androidKt on the platform event. */
object c_2 {
    /** Key(nativeKeyCode) */
    @JvmStatic fun a(nativeKeyCode: Int): Key = Key(nativeKeyCode)

    /** KeyEvent.key: the Key of a platform key event. */
    @JvmStatic fun b(event: android.view.KeyEvent): Key = Key(event.keyCode)

    /** KeyEvent.type as its packed value: 2 KeyDown, 1 KeyUp, 0 Unknown. */
    @JvmStatic fun c(event: android.view.KeyEvent): Int = when (event.action) {
        // The platform numbers differ from the packed ones: ACTION_DOWN is 0 on the platform but
        // returns 2 here. Always compare the result with the packed type values, never with the
        // KeyEvent.ACTION_* constants.
        android.view.KeyEvent.ACTION_DOWN -> 2
        // ACTION_UP is also 1 on the platform, so only this case keeps its number. ACTION_MULTIPLE
        // and any other action fall through to 0.
        android.view.KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
