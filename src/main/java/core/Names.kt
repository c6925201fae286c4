// Bridge: made-up library type names in package `core` joined to the real library.
package core

/** core.Box: a Compose State read through its value (the holder a semantics block reads). */
typealias Box = androidx.compose.runtime.State<Any?>

/** The app's application-context holder (appcontext.AppContextHolder), as the Koin declarations read it. */
typealias AppContextHolder = appcontext.AppContextHolder

/** The shell's navigator (navigation.AppNavigator), the chat controller's second dependency in DefinitionFactory. */
typealias ConfigHolder = navigation.AppNavigator

/** The feature-flag SDK's Gson (app.vwo.events.GsonHolder). */
typealias GsonProvider = app.vwo.events.GsonHolder

/** core.VoidResult.value: kotlin.Unit, what a composable slot returns (app.chat2.RenderLambda). */
object VoidResult {
    @JvmField val value: kotlin.Unit = kotlin.Unit
}

/**
 * core.Result is kotlin.Result, whose constructor Java can't call: the Java frames (app.network's
 * RefreshRequestContinuation, TokenRequestContinuation) box a finished value through [box].
 */
object Result {
    /**
     * The suppressions let this code call Result's internal constructor; the returned object is
     * the boxed Result, which Java code can pass to resumeWith.
     */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun box(value: Any?): Any = kotlin.Result<Any?>(value)
}
