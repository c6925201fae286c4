// Bridge: names in package `accessibility` joined to androidx.core's accessibility API.
@file:Suppress("unused")

package accessibility

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand

/**
 * accessibility.ViewDismisser is AccessibilityViewCommand (the dismiss action SwipeDismissBehavior
 * registers on its view): its implementers name perform(view, arguments) dismissView(view).
 */
interface ViewDismisser : AccessibilityViewCommand {
    /**
     * Implementers return whether the dismissal happened, and that becomes the command's result to
     * the accessibility service.
     */
    fun dismissView(view: View): Boolean

    /**
     * Arguments are ignored, so every invocation of this accessibility command goes straight to
     * dismissView with the same view.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean = dismissView(view)
}
