/*
 * Does the process-wide startup in a fixed order. It sets up Firebase and remote config, builds
 * the dependency modules and starts Koin, registers analytics providers once, and creates the
 * notification channel. It then wires push tokens, the Adjust id and the Optimove user id. Koin
 * must be started before any GlobalContext.get() lookup below. Work that may block, such as remote
 * config fetches and the Huawei and Optimove steps, runs on appScope, which is cancelled in
 * onTerminate.
 */
package com.daltenor.supersportbet

import app.analytics2.AnalyticsConfigurationBuilder
import analytics.AnalyticsProvider
import analytics.AnalyticsRegistry
import analytics.GlobalEventProperties
import analytics.SuperProperties
import android.app.Application
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import appcontext.AppContextHolder
import appsettings.AppSettings
import bootstrap.AgConnectOverlay
import bootstrap.AnalyticsModules
import app.config2.AppInitAction as AppContextCallback
import bootstrap.AppFlags
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.messaging
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.optimove.android.Optimove
import com.supersportbet.sa.R
import app.home.CookieManagerWrapper
import di.DependencyModule
import app.navigation4.Brand
import environment.Environment
import app.navigation4.AppConfig
import app.navigation4.setBrandConfig
import factories.SettingsFactory
import integration.NetworkModuleDeclaration
import integration.OptimoveBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import adjust.AdidListener
import app.chat.compose.SuspendableTask
import app.navigation4.getSiteBaseUrl
import app.participant.AdIdHandler
import com.adjust.sdk.Adjust
import logging.Logger
import networking.NetworkStack
import notifications.NotificationChannels
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import push.PushEventReporter
import app.chat.ConfigInitializer as ConfigSettingsBlock
import remoteconfig.RemoteConfigClient
import app.chat.RemoteConfigService
import retry.RetryPolicy
import app.callbacks.ScrollCallback
import storage.SecureStorage

open class SuperSportsBetApp : Application() {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others; the IO dispatcher
     * keeps this work off the main thread.
     */
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * lazy caches its first result, so the two reads of configLazy.value in onCreate return the
     * same AppSettings instance.
     */
    val configLazy: Lazy<Any?> = lazy(SettingsFactory(9))

    override fun onCreate() {
        val country = Environment.PRODUCTION
        super.onCreate()
        val clientKey = Brand.SUPERSPORT_SOUTH_AFRICA
        AppFlags.isTesting = false
        // Ensure Firebase is initialised before any FCM interaction
        val existingApps = FirebaseApp.getApps(this)
        // Reuses a default app if one is already registered (for example by automatic init);
        // otherwise builds options from string resources, because initializeApp must come before
        // Firebase.messaging is touched.
        if (existingApps.isNotEmpty()) {
            val defaultApp = FirebaseApp.getInstance()
            val projectId = defaultApp.options.projectId
            Log.i("FCM", "Firebase already initialized: project=$projectId")
            Logger.log(Log.ERROR, "Firebase already initialized: project=$projectId", null)
            Firebase.messaging.isAutoInitEnabled = true
        } else {
            val options = FirebaseOptions.Builder()
                .setApplicationId(getString(R.string.google_app_id))
                .setApiKey(getString(R.string.google_api_key))
                .setProjectId(getString(R.string.project_id))
                .setGcmSenderId(getString(R.string.gcm_defaultSenderId))
                .build()

            FirebaseApp.initializeApp(this, options)

            Firebase.messaging.isAutoInitEnabled = true
            Log.i("FCM", "Firebase initialized: project=${options.projectId} sender=${options.gcmSenderId} country=ZA")
            Logger.log(Log.ERROR, "Firebase initialized: project=${options.projectId}, country=ZA, isTesting=false", null)
        }

        PushEventReporter.dispatcher = tt.v_2(2)

        // Read before the try block, so a failed cast here is not caught by it and aborts
        // onCreate.
        val appSettings = configLazy.value as AppSettings
        // Any exception while wiring the clients leaves RemoteConfigService.configured false
        // instead of crashing startup.
        try {
            val client = RemoteConfigClient()
            client.remoteConfig = Firebase.remoteConfig
            val configSettings = remoteConfigSettings(ConfigSettingsBlock(0))
            client.remoteConfig.setConfigSettingsAsync(configSettings)
            RemoteConfigService.primaryClient = client
            RemoteConfigService.secondaryClient = appSettings
            RemoteConfigService.configured = true
        } catch (e: Exception) {
            println("RemoteConfigService: Error during configuration: ${e.message}")
            e.printStackTrace()
            RemoteConfigService.configured = false
        }
        // Waits for the primary client on the IO scope, so onCreate does not block on the network.
        appScope.launch { RemoteConfigService.awaitPrimary() }

        val analyticsProviders = listOf(AnalyticsModules.default)
        val retryPolicy = RetryPolicy()
        val requestCache = lc.a_2(20)
        val moduleSettings = configLazy.value as AppSettings
        val appCallback = AppContextCallback(this, 0)
        AppConfig.appVersion = "2.1.0"
        val storageSettings = OptimoveBridge.settings
        // Web view traffic gets its own NetworkStack, labelled "betking-webview", which is
        // separate from the general stack built below.
        val webViewStack = NetworkStack(retryPolicy, storageSettings, "betking-webview", false)
        val networkModule = DependencyModule()
        // Registers the cache, web view stack and retry policy into networkModule, which must
        // happen before it is handed to startKoin.
        NetworkModuleDeclaration(requestCache, webViewStack, retryPolicy).invoke(networkModule)
        val networkStack = NetworkStack(retryPolicy, storageSettings, isVerbose = false)
        setBrandConfig(country, clientKey)
        GlobalEventProperties.properties = mapOf("platform" to "Android App").toMutableMap()
        SuperProperties.properties = mapOf(
            "Market" to "South Africa",
            "Brand" to "SuperSportBet SA"
        ).toMutableMap()
        // Starts Koin with the modules built above; the CookieManagerWrapper and SecureStorage
        // lookups later in onCreate depend on this call.
        startKoin(ScrollCallback(appCallback, moduleSettings, analyticsProviders, networkModule, networkStack, retryPolicy))

        val analyticsConfig = AppContextCallback(this, 1)
        println("AnalyticsConfigurator: Entering configure function")
        // Guards against a second configuration; the throw aborts onCreate rather than registering
        // providers twice.
        if (AppContextHolder.analyticsConfigured) {
            println("AnalyticsConfigurator: Attempted to configure analytics again, throwing exception")
            throw Exception("Analytics can only be configured once")
        }
        println("AnalyticsConfigurator: Configuring analytics for the first time")
        val builder = AnalyticsConfigurationBuilder()
        println("AnalyticsConfigurator: Applying configuration block")
        analyticsConfig.invoke(builder)
        println("AnalyticsConfigurator: Building configuration")
        val providers = builder.entries
        println("AnalyticsConfigurationBuilder: Starting build process")
        // The optional handler supplies one more provider, which is appended after the builder's
        // own entries and registered with them.
        builder.handler?.let {
            val segmentProvider = it.invoke() as AnalyticsProvider
            println("AnalyticsConfigurationBuilder: Segment provider added")
            providers.add(segmentProvider)
        }
        println("AnalyticsConfigurationBuilder: Registering ${providers.size} providers")
        // Registration keeps list order, and the log numbers providers from 1; with three
        // providers it logs 1, 2 and 3.
        providers.forEachIndexed { index, entry ->
            val provider = entry as AnalyticsProvider
            println("AnalyticsConfigurationBuilder: Registering provider ${index + 1}: ${provider::class.simpleName}")
            AnalyticsRegistry.providers.add(provider)
        }
        println("AnalyticsConfigurationBuilder: Finished registering providers")
        println("AnalyticsConfigurationBuilder: No userId provided, skipping update")
        println("AnalyticsConfigurationBuilder: Build process finished")
        // Set only after every provider is registered, so an exception earlier leaves the flag
        // false.
        AppContextHolder.analyticsConfigured = true
        println("AnalyticsConfigurator: Configuration complete, isConfigured set to true")
        println("AnalyticsConfigurator: Exiting configure function")

        // Notification channels exist only from API 26, so older devices skip channel creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.prepare()
            val channel = NotificationChannels.createDefault()
            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(channel)
        }

        // Without Huawei config, the push token provider reads the cookie from the Koin-managed
        // CookieManagerWrapper; if that lookup fails, the provider falls back to returning an
        // empty string.
        if (!hasHuaweiConfig()) {
            val pushTokenResult = runCatching {
                val cookie = GlobalContext.get().get<CookieManagerWrapper>()
                OptimoveBridge.setTokenProvider { cookie.getCookie() }
            }
            pushTokenResult.exceptionOrNull()?.let {
                Log.e("FCM", "CookieManager not ready for FCM token at launch", it)
                OptimoveBridge.setTokenProvider { "" }
            }
        }

        // Job A4: nothing in the first commit starts AdidListener; the Adjust id it reads goes to the site cookie and
        // the settings through SuspendableTask kind 15, the first commit's Adjust cookie code.
        runCatching { GlobalContext.get().get<CookieManagerWrapper>() }.getOrNull()?.let { cookies ->
            Adjust.getAdid(AdidListener(AdIdHandler { adid -> appScope.launch { SuspendableTask(cookies, getSiteBaseUrl(), adid, 15).invoke(null) } }))
        }

        // The order inside the coroutine matters: the Huawei config is applied before the token
        // request, which itself returns early without Huawei config, and the stored user id is
        // reapplied last.
        appScope.launch {
            if (hasHuaweiConfig()) configureHuawei()
            requestOptimovePushToken()
            reapplyOptimoveUserId()
        }
    }

    /** Applies the AppGallery Connect overlay and the app id from resources. */
    fun configureHuawei() {
        val agConnectConfig = AGConnectServicesConfig.fromContext(this)
        agConnectConfig.overlayWith(AgConnectOverlay(this))

        // getIdentifier returns 0 when no such resource exists, which skips setting the app id.
        val appIdResId = resources.getIdentifier("hms_app_id", "string", packageName)
        if (appIdResId != 0) {
            val appIdString = getString(appIdResId)
            // substringAfter returns the whole string if "appid=" is absent, so both "appid=12345"
            // and "12345" give "12345".
            val appId = appIdString.substringAfter("appid=")
            if (appId.isNotBlank()) {
                agConnectConfig.setParam("client/app_id", appId)
            }
        }

        FirebaseCrashlytics.getInstance().log("AppGallery Connect configuration loaded")

        Logger.log(Log.ERROR, "AppGallery Connect configured, client/app_id=${agConnectConfig.getString("client/app_id")}", null)
    }

    /** True if the AGConnect SDK class and agconnect-services.json are both present. */
    fun hasHuaweiConfig(): Boolean {
        // Succeeds only if the class loads and the asset opens; mapCatching turns a missing asset
        // into a failure as well.
        return runCatching {
            Class.forName("com.huawei.agconnect.config.AGConnectServicesConfig")
        }.mapCatching {
            assets.open("agconnect-services.json").close()
        }.isSuccess
    }

    /** Requests the Optimove device push token. Skipped if HMS is not configured or notification permission is not granted. */
    fun requestOptimovePushToken() {
        // Returns early unless Huawei config is present, so without it no token is requested here.
        if (!hasHuaweiConfig()) return
        // From API 33, POST_NOTIFICATIONS must be granted at runtime; without it the request is
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) return
        // A failed request is logged and recorded to Crashlytics instead of being thrown out of
        // the coroutine.
        runCatching {
            Optimove.getInstance().pushRequestDeviceToken()
        }.onFailure { error ->
            FirebaseCrashlytics.getInstance().log("Optimove push token request failed: ${error.message}")
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // Cancelling the scope stops any launched startup work that is still running.
        appScope.cancel(null)
    }

    companion object {
        const val DEFAULT_ID = 0

        /** Re-applies the Optimove userId kept in storage, if one has been saved. */
        @JvmStatic
        fun reapplyOptimoveUserId() {
            // A failed Koin lookup, a null value or an empty string all count as "no stored id",
            // and the method returns without calling OptimoveBridge.
            val storedUserId = runCatching {
                GlobalContext.get().get<SecureStorage>().getString("user_id")
            }.getOrNull()?.takeIf { it.isNotEmpty() } ?: run {
                Log.i("OptimovePush", "No stored userId yet; login will set it")
                return
            }

            Log.i("OptimovePush", "Reapplying stored Optimove userId")
            OptimoveBridge.setUserId(storedUserId)
        }
    }
}
