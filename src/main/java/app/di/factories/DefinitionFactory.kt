/*
 * Implements one two-argument callable whose fixed integer kind picks the body that runs on each
 * invoke. Kinds 0 to 12 are dependency definitions that create an object or look one up from a
 * Scope passed as the first argument. Kinds 16 to 22 are composable bodies that take a Composer
 * plus changed flags and return KotlinUnit. Kinds 25 to 28, and any kind with no case of its own,
 * are small helpers that compare, pass through or merge their arguments. The kind never changes
 * after construction, and each branch casts its arguments to the types it needs, so a caller must
 * pass matching types.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.di.factories

import account.AccountManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import args.Arg
import app.auth.flow.LogoutManager
import base.KotlinUnit
import bridge.ChatRepository
import bridge.WebBridge
import callbacks.SessionCallbacks
import app.chat5.ChatController
import app.chat5.ChatSession
import com.supersportbet.sa.R
import config.SettingsRequest
import config.getUserAgent
import core.ConfigHolder
import navigation.NavigationManager
import coroutines.CoroutineContext
import coroutines.Element2
import decoration.LayoutModifierKt
import defaults.DefaultProvider
import app.network.EventBus
import functions.ComposableSlot
import graphics.BackgroundShape
import graphics.ColorSpec
import icons.IconSizes
import icons.Icons
import injection.Scope
import app.data.dao.SizeModifiers
import material.ContentColors
import material.IconButton
import app.ui.TextField
import platform.ContextHolder
import prefs.SettingsStore
import preview.ComposeRuntimeKt
import app.modules.PushHelper
import qualifier.NamedQualifier
import resources.VectorPainterLoader
import runtime.ChangedFlags
import runtime.Composer
import session.Database
import session.SessionMonitor
import session.SessionWatcher
import session.Sha256Helper
import strings.ResourceUtils
import theme.Theme
import ui.FillElement
import ui.Modifier2
import app.main.WebBridgeViewModel
import app.webview.ViewStateHolder
import app.webview.AndroidPlatformMultipleWebViewClient
import webview.MultipleWebViewClient
import webview.UserProfile
import graphics.accent
import runtime.end
import runtime.shouldExecute

/**
 * Each instance serves a single role, chosen once by kind, through the ComposableSlot invoke
 * method.
 */
class DefinitionFactory : ComposableSlot {

    /**
     * Selects the branch in invoke. Kinds 0 to 28 other than 13, 14, 15, 23 and 24 have bodies
     * here, and any value with no case, including negatives, reaches the else branch.
     */
    @JvmField
    val kind: Int

    /**
     * The marker byte is not stored or read, so only kind affects behaviour.
     */
    constructor(marker: Byte, kind: Int) {
        this.kind = kind
    }

    // This overload always selects case 16; its argument is not used.
    constructor(ignored: Int) {
        this.kind = 16
    }

    /**
     * The meaning of first and second depends on kind. Definitions read only first as a Scope,
     * composable bodies read first as a Composer and second as the changed flags, and helpers use
     * both.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // Builds a new instance on every call and ignores both arguments.
                return NavigationManager()
            }
            1 -> {
                return SettingsRequest()
            }
            2 -> {
                val scope = first as Scope
                // Resolves nine dependencies in the order of the constructor's parameters.
                // SettingsStore is requested twice, once unqualified and once under the "secure"
                // qualifier, so two separate bindings of the same type must both exist in the
                // scope.
                return SessionWatcher(
                    scope.get(AccountManager::class, null, null),
                    scope.get(PushHelper::class, null, null),
                    scope.get(SettingsStore::class, null, null),
                    scope.get(
                        SettingsStore::class,
                        NamedQualifier("secure"),
                        null
                    ),
                    scope.get(Database::class, null, null),
                    scope.get(Sha256Helper::class, null, null),
                    scope.get(ConfigHolder::class, null, null),
                    scope.get(LogoutManager::class, null, null),
                    scope.get(SessionCallbacks::class, null, null)
                )
            }
            3 -> {
                val scope = first as Scope
                // Builds nothing: it returns whatever the scope holds for the SessionMonitor key,
                // typed as SessionWatcher.
                return scope.get<SessionWatcher>(SessionMonitor::class, null, null)
            }
            4 -> {
                val scope = first as Scope
                val eventBus: EventBus = scope.get(EventBus::class, null, null)
                val chatRepository: ChatRepository = scope.get(ChatRepository::class, null, null)
                // Both dependencies are resolved before the constructor runs, so a lookup failure
                // happens before any ChatSession exists.
                return ChatSession(eventBus, chatRepository)
            }
            5 -> {
                val scope = first as Scope
                val settingsRequest: SettingsRequest = scope.get(SettingsRequest::class, null, null)
                val configHolder: ConfigHolder = scope.get(ConfigHolder::class, null, null)
                val settingsStore: SettingsStore = scope.get(SettingsStore::class, null, null)
                val pushHelper: PushHelper = scope.get(PushHelper::class, null, null)
                // The arguments are passed in the same order they were resolved, which must match
                // ChatController's parameter order.
                return ChatController(settingsRequest, configHolder, settingsStore, pushHelper)
            }
            6 -> {
                val scope = first as Scope
                // Looks up the WebBridgeViewModel binding and hands it back typed as WebBridge.
                return scope.get<WebBridge>(WebBridgeViewModel::class, null, null)
            }
            7 -> {
                return UserProfile()
            }
            8 -> {
                val scope = first as Scope
                // The elvis operator reads the scope's Context only when ContextHolder.context is
                // null.
                val sContext: Context = ContextHolder.context ?: scope.get(Context::class, null, null)
                val webView = WebView(sContext)
                // A hardware layer combined with clipToOutline lets the WebView be clipped to its
                // outline shape.
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                webView.clipToOutline = true
                webView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                val webSettings: WebSettings = webView.settings
                webSettings.domStorageEnabled = true
                webSettings.cacheMode = WebSettings.LOAD_DEFAULT
                webSettings.javaScriptEnabled = true
                // The default user agent is read before it is overwritten, so it stays as the
                // prefix. With a default of A and a suffix of B the result is AB, and no separator
                // is added here. Each call creates a fresh WebView, so the suffix is appended once
                // per view.
                val sUserAgent = webSettings.userAgentString
                webSettings.userAgentString = sUserAgent + getUserAgent()
                webSettings.useWideViewPort = true
                webSettings.loadWithOverviewMode = false
                webSettings.domStorageEnabled = true
                // The configured WebView is returned without loading any page.
                return webView as Any
            }
            9 -> {
                val scope = first as Scope
                // Kinds 9 and 10 both resolve the AndroidPlatformMultipleWebViewClient key but
                // return it under different types.
                return scope.get<MultipleWebViewClient>(AndroidPlatformMultipleWebViewClient::class, null, null)
            }
            10 -> {
                val scope = first as Scope
                return scope.get<ViewStateHolder>(AndroidPlatformMultipleWebViewClient::class, null, null)
            }
            11 -> {
                // Kinds 11 and 12 both return the same DefaultProvider object and ignore their
                // arguments.
                return DefaultProvider
            }
            12 -> {
                return DefaultProvider
            }
            13, 14, 15, 23, 24 -> {
                // These kinds have no body here, so invoking one always throws, and the message
                // includes the kind.
                throw UnsupportedOperationException("app.di.factories.DefinitionFactory kind $kind is a library body (app/di/factories/DefinitionFactory.library.kt)")
            }
            16 -> {
                val g0 = first as Composer
                // Kind 16 ignores second and always renders with ChangedFlags.update(1).
                ComposeRuntimeKt.render(ChangedFlags.update(1), g0)
                return KotlinUnit
            }
            17 -> {
                val g0 = first as Composer
                val intValue = second as Int
                // Passes bit 0 of the flags, and whether the low two bits differ from 2. For
                // example, flags of 2 give 2 and 3 equal to 2, so the second argument is false and
                // the body may be skipped. Flags of 3 give true.
                if (g0.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    Theme.dimens(g0)
                    val clearPainter = Icons.clearIcon(g0)
                    // The clear button's accessibility label comes from a string resource.
                    val string = ResourceUtils.stringResource(R.string.smi_message_search_clear_search_text_accessibility, g0)
                    // The tint starts from the ambient content color, read from
                    // ContentColors.local through the composer.
                    val color = (g0.consume(ContentColors.local) as ColorSpec).value
                    Theme.dimens(g0)
                    IconButton.Icon(
                        clearPainter,
                        string,
                        null as Modifier2?,
                        ComposeUtils.tintFor(color, Icons.clearIcon(g0)),
                        g0,
                        0,
                        4
                    )
                } else {
                    // Skipping to the group end keeps the composer's group structure consistent
                    // when the body does not run.
                    g0.skipToGroupEnd()
                }
                return KotlinUnit
            }
            18 -> {
                val g0 = first as Composer
                val intValue = second as Int
                if (g0.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    // Only the placeholder text comes from a resource. The remaining arguments are
                    // literal zeros, nulls and false.
                    TextField.Text(
                        ResourceUtils.stringResource(R.string.smi_search_placeholder_text, g0),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        g0,
                        0,
                        0,
                        262142
                    )
                } else {
                    g0.skipToGroupEnd()
                }
                return KotlinUnit
            }
            19 -> {
                val g0 = first as Composer
                val intValue = second as Int
                if (g0.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    // Sizes the search icon to IconSizes.default, starting from FillElement.base.
                    val layoutModifier = SizeModifiers.size(
                        FillElement.base,
                        IconSizes.default
                    )
                    Theme.dimens(g0)
                    val searchPainter = Icons.searchIcon(g0)
                    val color2 = (g0.consume(ContentColors.local) as ColorSpec).value
                    Theme.dimens(g0)
                    // Opens a replace group around the painter load. It must be paired with the
                    // end(false) call below, or the composer's groups become unbalanced.
                    g0.startReplaceGroup(855954550)
                    val actionPainter = VectorPainterLoader.painterResource(R.drawable.smi_action_search, g0)
                    g0.end(false)
                    // The content description is null, so this search icon has no accessibility
                    // label. The icon draws searchPainter, but its tint is computed against
                    // actionPainter.
                    IconButton.Icon(
                        searchPainter,
                        null,
                        layoutModifier,
                        ComposeUtils.tintFor(color2, actionPainter),
                        g0,
                        432,
                        0
                    )
                } else {
                    g0.skipToGroupEnd()
                }
                return KotlinUnit
            }
            20 -> {
                val g0 = first as Composer
                val intValue = second as Int
                if (g0.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    Theme.dimens(g0)
                    val closePainter = Icons.closeIcon(g0)
                    val string2 = ResourceUtils.stringResource(R.string.smi_message_search_clear_search_text_accessibility, g0)
                    // Unlike kind 17, the tint color comes from the theme's search bar palette
                    // rather than the ambient content color.
                    val color3 = Theme.colors(g0).searchBar.palette.clearIcon
                    Theme.dimens(g0)
                    IconButton.Icon(
                        closePainter,
                        string2,
                        null as Modifier2?,
                        ComposeUtils.tintFor(color3, Icons.closeIcon(g0)),
                        g0,
                        0,
                        4
                    )
                } else {
                    g0.skipToGroupEnd()
                }
                return KotlinUnit
            }
            21 -> {
                val g0 = first as Composer
                val intValue = second as Int
                if (g0.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    // Applies an accent background clipped to BackgroundShape.shape, then
                    // stretches it to the full width with a fraction of 1.0f.
                    val layoutModifier2 = LayoutModifierKt.background(
                        FillElement.base,
                        ColorSpec.accent,
                        BackgroundShape.shape
                    )
                    // Shows the literal text "test" inside the full-width accent background.
                    TextField.Text(
                        "test",
                        SizeModifiers.fillMaxWidth(layoutModifier2, 1.0f),
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        g0,
                        54,
                        0,
                        262140
                    )
                } else {
                    g0.skipToGroupEnd()
                }
                return KotlinUnit
            }
            22 -> {
                val g0 = first as Composer
                val intValue = second as Int
                if (g0.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    // Shows the same literal "test" text with no modifier.
                    TextField.Text(
                        "test",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        g0,
                        6,
                        0,
                        262142
                    )
                } else {
                    g0.skipToGroupEnd()
                }
                return KotlinUnit
            }
            25 -> {
                // Passes second through unchanged and ignores first.
                return second
            }
            26 -> {
                // Returns true only when first is non-null and not equal to second. For example,
                // null and x give false, a and a give false, and a and b give true.
                return first != null && first != second
            }
            27 -> {
                val previous = first as Arg?
                val element = second as Arg
                // previous may be null, and a null previous always counts as different. second is
                // cast as non-null, so a null element throws.
                return previous != element
            }
            28 -> {
                val accumulated = first as Boolean
                // Returns first as the result and ignores second. A null first fails the non-null
                // cast.
                return accumulated
            }
            else -> {
                // Every kind without its own case lands here, merging the second argument into the
                // context with plus and returning the combined context.
                val effectContext = first as CoroutineContext
                return effectContext.plus(second as Element2)
            }
        }
    }
}
