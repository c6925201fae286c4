// Written from app/ui/ComposeLambda2.kt case 9: the overlay drawn over a box's content, given its dismiss call.
package v0

import androidx.compose.runtime.Composer

fun interface c_2 {
    /**
     * composer and changed are the hidden parameters of a composable, so b runs only inside
     * composition.
     */
    fun b(onDismiss: Function0<Any?>, composer: Composer, changed: Int)
}
