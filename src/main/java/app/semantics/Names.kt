// Bridge: Compose semantics property setters under the names the app's merged lambdas use.
@file:Suppress("unused")

package app.semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

/** androidx.compose.ui.semantics.SemanticsPropertyReceiver */
typealias SemanticsReceiver = SemanticsPropertyReceiver

/** Modifier.semantics and the SemanticsPropertiesKt setters contentDescription and role. */
object Semantics {
    /** SemanticsModifierKt.semantics(modifier, mergeDescendants, properties): Modifier.semantics. */
    @JvmStatic
    fun apply(
        modifier: androidx.compose.ui.Modifier,
        mergeDescendants: Boolean,
        properties: (SemanticsPropertyReceiver) -> Unit,
    ): androidx.compose.ui.Modifier = modifier.semantics(mergeDescendants, properties)

    /** SemanticsPropertiesKt.setContentDescription(receiver, value) */
    @JvmStatic
    fun setDescription(receiver: SemanticsPropertyReceiver, description: String) {
        // Setting the property stores this single description under the content-description key,
        // replacing any set earlier in the same block.
        receiver.contentDescription = description
    }

    /** SemanticsPropertiesKt.setRole-kuIjeqM(receiver, role): the Role value class's int, in
     *  Role's own order (Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5,
     *  DropdownList 6, ValuePicker 7, Carousel 8). */
    @JvmStatic
    fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        // Callers pass the Role's int, and only 0 to 8 map to a role; for example, 4 sets
        // Role.Tab. A value such as 9 or -1 throws IllegalArgumentException before any role is
        // set.
        receiver.role = when (role) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            7 -> Role.ValuePicker
            8 -> Role.Carousel
            else -> throw IllegalArgumentException("Unknown Role $role")
        }
    }
}

/** The SemanticsPropertiesKt setters testTag, role (as Semantics.setRole) and heading. */
object SemanticsSetters {
    @JvmStatic
    fun setTestTag(receiver: SemanticsPropertyReceiver, tag: String) {
        receiver.testTag = tag
    }

    /**
     * Delegates to Semantics.setRole, so both names accept the same 0 to 8 range and throw on the
     * same values.
     */
    @JvmStatic
    fun setRole(receiver: SemanticsPropertyReceiver, role: Int) = Semantics.setRole(receiver, role)

    /**
     * heading() takes no value. It marks the node as a heading, which accessibility services use
     * to move between headings.
     */
    @JvmStatic
    fun setHeading(receiver: SemanticsPropertyReceiver) = receiver.heading()
}
