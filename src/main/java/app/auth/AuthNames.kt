// The members AuthComponents and PagerContent call under other names than the classes they use
// hold (the login screen's state, its feedback card and the pager), and the composable-call form
// of PhoneNumberInput and LoginPageContent.
package app.auth

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import app.navigation4.Region
import app.phone.PhoneFormat
import app.theme.Radius
import functions.ValueCallback2
import login.FeedbackMessage

/** The large and medium corner radii of the design scale (lg, md). */
val Radius.large: Float get() = lg
/**
 * Both getters read lg and md on every access, so these names add no state and follow whatever the
 * Radius instance holds.
 */
val Radius.medium: Float get() = md

/** The message a feedback card shows; every message of the login view model is a failure. */
val FeedbackMessage.text: String get() = message
/**
 * A constant false, so any caller branching on isSuccess always takes the failure path, whatever
 * text the message carries.
 */
val FeedbackMessage.isSuccess: Boolean get() = false

/**
 * backgroundColor and icon pass ErrorInfo's fields through unchanged under the names the error
 * card reads; icon's type is whatever iconPath declares.
 */
val ErrorInfo.backgroundColor: Long get() = bgColor
val ErrorInfo.icon get() = iconPath
/**
 * A null message becomes an empty string, so text never yields null.
 */
val ErrorInfo.text: String get() = message ?: ""

/** The pager's position as SelectionList reads it (pageInfo.currentPage()). */
val PagerState.pageInfo: PagerState get() = this
/**
 * Inside the body, currentPage resolves to PagerState's member property, not to this function, so
 * the call does not recurse.
 */
fun PagerState.currentPage(): Int = currentPage

/** The country code the phone field shows for the brand's region (PhoneFormat). */
val Region.dialCode: String get() = PhoneFormat.current().countryCode

/**
 * The login pager's page content under the name AuthComponents calls it by: PagerContent type 0, in
 * the compiled form (scope, page, composer, changed) that the pager calls (the class, a composable
 * function type as supertype, lacks that bridge method).
 */
fun LoginPageContent(phone: String, onPhoneChange: ValueCallback2, focusManager: FocusManager, username: String, onUsernameChange: ValueCallback2): (Any?, Any?, Any?, Any?) -> Any? {
    // The page content is built once per call and reused by every invocation of the returned
    // function; each ValueCallback2 is wrapped in a lambda that forwards the new value to it.
    val content = PagerContent(phone, { onPhoneChange(it) }, focusManager, username, { onUsernameChange(it) })
    // Arguments arrive untyped: scope must be a PagerScope, page an Int and composer a Composer,
    // or the casts throw ClassCastException; the composable is always invoked with a fixed changed
    // value of 1.
    return { scope, page, composer, _ ->
        (@Composable { content(scope as PagerScope, page as Int) } as (androidx.compose.runtime.Composer, Int) -> Unit)
            .invoke(composer as androidx.compose.runtime.Composer, 1)
    }
}

/** PhoneNumberInput as a composable call (PagerContent page 0). */
@Composable
fun PhoneNumberInput(phone: String?, onPhoneChange: (String) -> Unit) =
    PhoneNumberInput(phone ?: "", { onPhoneChange(it as String) }, currentComposer, 0)


/** The weight of the login screen's emphasised text (Holder.strong). */
val androidx.compose.ui.text.font.FontWeight.Companion.strong get() = androidx.compose.ui.text.font.FontWeight.SemiBold

/**
 * The login screen in the brand's theme (AbstractOneDimensionalWriter.ProvideChatTheme, compiled
 * form): material3's theme, then [content], which reads the design theme from ThemeDefaults.themeLocal.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun app.chat.ui5.AbstractOneDimensionalWriter.ProvideChatTheme(
    brand: theme.AppBrand, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, content: Any,
    composer: runtime.Composer, changed: Int,
) = (@Composable {
    // content is cast to a composable lambda and becomes MaterialTheme's content; the wrapping
    // lambda is invoked with the given composer and a fixed changed value of 0.
    androidx.compose.material3.MaterialTheme(content = content as @Composable () -> Unit)
} as (runtime.Composer, Int) -> Unit).invoke(composer, 0)

/**
 * The login screen's composables under the names ChatComposableLambda's restart blocks (kinds 20 to
 * 23) call them by: ActionButton, ContentScreen, ItemCard and PhoneNumberInput of AuthComponents.kt.
 */
object AuthComponents {
    // The wrapper lambda calls onClick and discards its result, so a Function0 with any return
    // type can act as the click handler.
    fun ActionButton(modifier: ui.Modifier2, onClick: Function0<*>, composer: runtime.Composer, changed: Int) =
        app.auth.ActionButton(modifier, { onClick() }, composer, changed)

    fun LoginContent(viewModel: app.login.LoginViewModel, modifier: ui.Modifier2, composer: runtime.Composer, changed: Int) =
        ContentScreen(viewModel, modifier, composer, changed)

    fun ErrorContent(modifier: ui.Modifier2, error: ErrorInfo, composer: runtime.Composer, changed: Int) =
        ItemCard(modifier, error, composer, changed)

    fun InputField(value: String, onValueChange: Function1<*, *>, composer: runtime.Composer, changed: Int) =
        @Suppress("UNCHECKED_CAST") PhoneNumberInput(value, onValueChange as ValueCallback2, composer, changed)
}
