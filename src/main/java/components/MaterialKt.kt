// Java bridges for the login screen's design-system calls (components.MaterialKt): its typography
// and its button (CollectionUtils.button).
package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.billing.reflect.CollectionUtils

/**
 * Java-facing entry points: typography returns the current text styles, and button fills in
 * defaults before calling CollectionUtils.button. A null size becomes Large, a null style Primary
 * and a null iconPosition Left; a non-null value is always passed as given. onClick is cast
 * without a check to Function0<Unit>. accentColor is cast to Color?, so anything other than a
 * Color or null throws ClassCastException. The changed and defaults flags pass through untouched.
 */
object MaterialKt {
    /** The screen's text styles (typography.TypographyProvider). */
    @JvmStatic
    fun typography(composer: Composer): typography.AppTypography = typography.TypographyProvider.current(composer)

    /**
     * The design system's button, CollectionUtils.button: the login screen passes null for the size, style and
     * icon position it leaves to their defaults (its defaults word says so), which that body resolves itself.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun button(
        modifier: Modifier?, text: String, onClick: Function0<*>, variant: buttons.ButtonVariant, size: buttons.ButtonSize?,
        style: buttons.ButtonStyle?, enabled: Boolean, loading: Boolean, disabled: Boolean, iconPosition: buttons.IconPosition?,
        accentColor: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = CollectionUtils.button(
        modifier, text, onClick as Function0<Unit>, variant, size ?: buttons.ButtonSize.Large,
        style ?: buttons.ButtonStyle.Primary, enabled, loading, disabled, iconPosition ?: buttons.IconPosition.Left,
        accentColor as Color?, composer, changed, defaults,
    )
}
