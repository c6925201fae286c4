package app.callbacks

import android.webkit.WebView
import app.home.CookieManagerWrapper
import app.modules.PushHelper
import appsettings.AppSettings
import navigation.AppNavigator
import navigation.NavigationManager
import networking.NetworkStack
import org.koin.android.ext.koin.androidContext
import org.koin.android.logger.AndroidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.dsl.module
import retry.RetryPolicy
import settings.SettingsStore

/**
 * The Koin app declaration the Application starts Koin with: the "koin" logger first, then the
 * given declaration, the extra modules (skipped when empty), and last the default module, the
 * given module and the network module.
 */
class ScrollCallback(
    private val appDeclaration: (KoinApplication) -> Unit,
    @Suppress("unused") private val settings: AppSettings,
    private val extraModules: List<Module>,
    private val module: Module,
    private val apiClient: NetworkStack,
    private val appConfig: RetryPolicy,
) : (KoinApplication) -> Unit {

    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.logger(AndroidLogger(Level.INFO))
        appDeclaration(koinApplication)
        val defaultModule = module {
            single { CookieManagerWrapper() }
            single<SettingsStore> { PushHelper.preferenceStore }
            single<AppNavigator> { NavigationManager() }
            single { WebView(androidContext()) }
        }
        if (extraModules.isNotEmpty()) {
            koinApplication.modules(extraModules)
        }
        val networkModule = module {
            single { apiClient }
            single { appConfig }
        }
        koinApplication.modules(listOf(defaultModule, module, networkModule))
    }
}
