/*
 * Fills a Koin module with the app's default definitions: i0_2 of kind 11 takes the Module and
 * runs defaultDefinitions on it. Each single is one shared instance per container and each
 * viewModel is one instance per owner. All arguments come from get(), so every requested type must
 * be declared in some loaded module. The chat session and the chat controller also launch a
 * collector in their own scopes, and those scopes are cancelled when the container closes.
 */
package lm

import api.ResourceService
import api.RemoteTrackApi
import api.RemoteUserApi
import app.home.HomeScreenRepository
import domain.HomeScreenService
import app.auth.flow.LogoutManager
import app.biometric.BiometricProvider
import app.biometric.BiometricSetupManager
import app.biometric.ContextProvider
import app.chat.RemoteConfigProvider
import app.chat5.ChatController
import app.chat5.ChatSession
import app.flow2.CollectJob
import kotlinx.coroutines.cancel
import org.koin.dsl.onClose
import kotlinx.coroutines.launch
import app.coroutine2.AppCoordinatorViewModel
import app.gamification.GamificationBannerViewModel
import app.home.CookieManagerWrapper
import app.home.InAppReviewRequester
import app.home.UserService
import app.login.LoginViewModel
import app.navigation.ServiceResolver
import app.session.SessionWatcherAlias
import app.web.WebPageManager
import events.EventSender
import app.main.WebBridgeViewModel
import app.navigation4.ActionHandler
import app.navigation4.NativeScreenHandler
import app.network.AppConfig
import app.permissions.NotificationPermissionManager
import app.permissions.PermissionChecker
import app.repository.JackpotRepository
import app.repository.TopicRepository
import app.settings.UserSettings
import app.topbar.TopBarNavigator
import app.topbar.ViewWithSideButtonsModel
import app.tracking.AuthenticationStatusTracker
import app.webview.BridgeViewModelHolder
import app.vwo.events.SettingsRequest
import config.FeatureFlags
import domain.ReviewService
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import guard.SafeIntentGuard
import io.ktor.client.HttpClient
import td.BannerContract
import web.FragmentManager
import app.modules.PushHelper
import appsettings.AppSettings
import navigation.AppNavigator
import app.di.factories.DefinitionFactory
import networking.NetworkStack
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.Module
import settings.SettingsStore
import app.chat.RemoteConfigService

/**
 * lm.i0_2: a merged lambda class of the app's, picked by kind. Written: kind 11, the default module of
 * the Koin start (b0.k2_2 case 5), declared before the Application's own module and the network module.
 */
class i0_2(private val kind: Int) : (Any?) -> Any? {
    /**
     * p must be a Koin Module; anything else fails the cast with ClassCastException.
     */
    override fun invoke(p: Any?): Any? {
        // Only kind 11 has a body: every other kind throws before p is read, so
        // i0_2(4).invoke(module) throws IllegalStateException.
        if (kind != 11) throw IllegalStateException("lm.i0_2 kind $kind is not written yet")
        (p as Module).defaultDefinitions()
        return Unit
    }
}

/**
 * The order of declarations does not fix the order of creation. Each single is built on first
 * request, and the get() calls inside it are resolved only then, so a type that no loaded module
 * provides fails at that request.
 */
private fun Module.defaultDefinitions() {
    single { CookieManagerWrapper() }
    // DefinitionFactory(0, n) builds the object for kind n from this scope and the definition
    // parameters. The cast throws ClassCastException if kind 0 gives anything other than an
    // AppNavigator.
    single<AppNavigator> { DefinitionFactory(0, 0).invoke(this, it) as AppNavigator }
    // The start coordinator (the root view model) and the web bridge view model whose
    // loadHomeTabs it calls, with what they are built from.
    single<RemoteConfigProvider> { RemoteConfigService.secondaryClient!! }
    // The client and the event bus both come from the single NetworkStack, so all consumers share
    // one HttpClient and one bus.
    single<HttpClient> { get<NetworkStack>().client }
    single { app.auth.FlagKey() }
    single { UserService(get(), get(), get()) }
    single { LogoutManager(get(), SafeIntentGuard(), FragmentManager()) }
    single { session.SessionService() }
    // The session shares the HTTP client's bus and signs the user out when a refresh fails
    // (CollectJob case 2: MultiCollector kind 16); the controller opens the native targets the
    // WebView clients ask for (CollectJob case 3: NativeTargetNavigator, MultiCollector kind 17).
    // Their scopes end with the container that made them.
    single<app.network.EventBus> { get<NetworkStack>().events }
    // The collector is launched once, when the session is first built, in the session's own scope.
    // onClose cancels that scope when the container closes, which stops the collector; the null
    // checks cover an instance that was never created.
    single { (DefinitionFactory(0, 4).invoke(this, it) as ChatSession).also { it.scope.launch { CollectJob(it, 2).invoke(this) } } } onClose { it?.scope?.cancel() }
    // The chat controller (DefinitionFactory kind 5) with the feature-flag service's settings request (kind 1).
    single { DefinitionFactory(0, 1).invoke(this, it) as SettingsRequest }
    single { PushHelper }
    // Same pattern as the session: one collector runs in the controller's scope and is cancelled
    // with the container.
    single { (DefinitionFactory(0, 5).invoke(this, it) as ChatController).also { it.scope.launch { CollectJob(it, 3).invoke(this) } } } onClose { it?.scope?.cancel() }
    single { TopicRepository() }
    // Bound only to ActionHandler, so asking for NativeScreenHandler by its own type will not
    // resolve.
    single<ActionHandler> { NativeScreenHandler(get()) }
    single { FeatureFlags }
    // androidContext() throws unless the Koin start registered an Android context.
    single<PermissionChecker> { NotificationPermissionManager(androidContext()) }
    single<BiometricProvider> { BiometricSetupManager(ContextProvider(androidContext()), get(), get()) }
    single { UserSettings(get()) }
    single {
        // The Ktorfit instance is built on first request, over the shared client and AppConfig's
        // API URL; ResourceService takes its base URL and client back from it.
        val ktorfit = Ktorfit.Builder().baseUrl(AppConfig.getApiUrl()).httpClient(get<HttpClient>()).build()
        ResourceService(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit))
    }
    single<BannerContract> { GamificationBannerViewModel(AppConfig, get(), get()) }
    // The home screen's jackpots and server data: the worker API (remote config worker_base_url)
    // through the first commit's repositories.
    single { RemoteTrackApi(AppConfig.getApiUrl(), get<HttpClient>(), converterHelper(get<HttpClient>())) }
    // Bound to the app.repository type, but built from app.home's class of the same simple name.
    single<JackpotRepository> { app.home.JackpotRepository(get(), AppConfig) }
    single { RemoteUserApi(AppConfig.getApiUrl(), get<HttpClient>(), converterHelper(get<HttpClient>())) }
    single<HomeScreenService> { HomeScreenRepository(get(), AppConfig) }
    single { BridgeViewModelHolder() }
    // The web view model's in-app review requests (LOG_EVENT "bet_placed") go to Play's review flow.
    single<ReviewService> { InAppReviewRequester(ContextProvider(androidContext()), PushHelper.preferenceStore) }
    single { AuthenticationStatusTracker() }
    single { ViewWithSideButtonsModel(get(), TopBarNavigator()) }
    viewModel {
        WebBridgeViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
    // The native deposit screen (app.core.DepositRoute) and what its view model is built with.
    single { repository.DepositRepository(get<HttpClient>(), get<SettingsStore>()) }
    single { repository.StringProvider(androidContext()) }
    single { state.AppState() }
    viewModel { app.deposit.DepositViewModel(get<AppNavigator>(), get(), get(), get(), get()) }
    viewModel {
        AppCoordinatorViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // The native login screen (route app.core.NativeLoginRoute): its view model, the web
    // session watcher it clears and the web page it preloads before opening a web page,
    // and the JOIN sender of its register action (LoginActionTask).
    single { SessionWatcherAlias() }
    single { WebPageManager() }
    single { EventSender() }
    // ServiceResolver(null, 0) is made fresh for each view model rather than taken from the
    // container.
    viewModel {
        // The feature-flag parameter is only asked allowNative(key) (remote config); it
        // resolves nothing itself.
        LoginViewModel(get(), get(), ServiceResolver(null, 0), get(), get(), get(), get(), get())
    }
    // The in-app chat the page opens (OPEN_SALESFORCE_CHAT, BridgeViewModelHolder.openChat).
    single<support.ChatEntry> { chat.SalesforceChatManager() }
}


/** Ktorfit's converter helper over the app's client, as the typed REST services are built with it. */
private fun converterHelper(client: HttpClient) =
    KtorfitConverterHelper(Ktorfit.Builder().baseUrl(AppConfig.getApiUrl()).httpClient(client).build())
