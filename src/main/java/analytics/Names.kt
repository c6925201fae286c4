// Bridge: the minifier's names in package analytics joined to their library (activity-compose).
package analytics

import androidx.compose.runtime.Composable

/** androidx.activity.compose.BackHandler */
@Composable
fun BackHandler(enabled: Boolean, onBack: () -> Unit) = androidx.activity.compose.BackHandler(enabled, onBack)

/** analytics.LoginEvent is the app's analytics event (name, params) that the login analytics log prints. */
typealias LoginEvent = app.analytics.AnalyticsEvent

/** app/ui/ComposeLambda3.kt kind 5's pre-chat form section: dorveno.DorveNoFields.render (modifier, fields, enabled, mode). */
object InstrumentUtils {
    /**
     * Static so Java can call it without the object instance; modifier, fields, enabled and mode
     * reach render unchanged, and composer and changed are passed through so the call joins the
     * caller's composition and its skip checks. fields is a star-projected List, so a list of any
     * element type is accepted here.
     */
    @JvmStatic
    fun DorveNoFormSection(modifier: androidx.compose.ui.Modifier, fields: List<*>, enabled: Boolean, mode: prechatui.ViewMode,
                           composer: androidx.compose.runtime.Composer, changed: Int) =
        dorveno.DorveNoFields.render(modifier, fields, enabled, mode, composer, changed)
}
