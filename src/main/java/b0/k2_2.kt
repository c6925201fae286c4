/*
 * Holds two callbacks behind one type, chosen by a: kind 1 configures an HTTP client builder with
 * SSL, engine settings, authentication and other plugins, and kind 5 sets up a Koin application's
 * logger and modules. The five untyped fields are cast back to concrete types inside each branch,
 * so each constructor must place every argument in the slot that its branch reads.
 */
package b0

import android.os.Bundle
import auth.AuthRepository
import retry.RetryPolicy as AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.ApiClient
import network.ApiClientPlugin
import network.AuthHandler
import network.AuthPluginConfig
import network.ClientEngineConfig
import network.ClientSettings
import network.SslEngineConfig
import network.SslSetup
import app.events.TokenSource as SessionStore
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import kotlin.jvm.internal.Ref
import fm.a
import fm.d
import vv.a
import vv.b
import d8.a
import d8.p

class k2_2(
    @JvmField val b: Any?,
    @JvmField val p_2: Any?,
    @JvmField val q: Any?,
    @JvmField val r: Any?,
    @JvmField val s: Any?,
    @JvmField val a: Int
) : (Any?) -> Any {

    /**
     * Stores the list in b, the IntRef in p_2, the e6.g_2 in q, the Bundle in r and the BooleanRef
     * in s, with kind 4, which invoke handles in its else branch.
     */
    constructor(s: Ref.BooleanRef, b1: ArrayList<*>, p_2: Ref.IntRef, q1: e6.g_2, r1: Bundle) :
            this(b1, p_2, q1, r1, s, 4)

    /**
     * Drops the zg.b_2 argument and tags the instance as kind 5, matching the casts in that
     * branch.
     */
    constructor(b1: Function1<*, *>, ignored: zg.b_2?, p_2: List<*>, q1: cw.a_2, r1: ApiClient, s: AppConfig) :
            this(b1, p_2, q1, r1, s, 5)

    override fun invoke(value: Any?): Any {
        // a selects which of the merged callbacks this instance runs
        when (a) {
            1 -> {
                val apiClient = b as ApiClient
                val sessionStore = p_2 as SessionStore
                val appConfig = q as AppConfig
                val authRepository = r as AuthRepository
                val authHandler = s as AuthHandler
                val clientConfig = value as fm.f_2
                // SSL is applied only when SslSetup has produced a socket factory and trust
                // manager pair; otherwise the engine config stays as it was.
                val sslPair = SslSetup.sslPair.value as Pair<*, *>?
                if (sslPair != null) {
                    val socketFactory = sslPair.first as SSLSocketFactory
                    val trustManager = sslPair.second as X509TrustManager
                    val sslConfig = SslEngineConfig(socketFactory, trustManager, 0)
                    val engineConfig = clientConfig.d
                    clientConfig.d = fm.e_2(engineConfig, sslConfig, 0)
                }
                val settings = (apiClient.settings as Lazy<*>).value as ClientSettings
                val settingsConfig = ClientEngineConfig(settings, apiClient, 1)
                val engineConfig = clientConfig.d
                // Each fm.e_2 wraps the previous d, so when both are present the settings config
                // ends up outside the SSL one.
                clientConfig.d = fm.e_2(engineConfig, settingsConfig, 0)
                clientConfig.a(lm.m1_2.b, c6.y_2(11))
                clientConfig.a(lm.g_2.b, c6.y_2(appConfig))
                clientConfig.a(io.ktor.client.plugins.auth.h_2.c, AuthPluginConfig(authRepository, authHandler, sessionStore, 1))
                clientConfig.a(lm.d1_2.b, c6.y_2(4))
                clientConfig.a(lm.q0_2.c, c6.y_2(5))
                clientConfig.a(om.g_2.b, c6.y_2(6))
                clientConfig.a(pm.h_2.d, c6.y_2(7))
                clientConfig.a(qm.w_2.c, c6.y_2(8))
                val cookieForwarding = ah.l_2(sessionStore, 7)
                val plugin = k1.a_2.x("CookieForwarding", cm.c_2(22), cookieForwarding)
                // The cookie plugin is built from the session store under the name
                // CookieForwarding and installed like the others.
                clientConfig.a(plugin, f0.u2_2(5))
                clientConfig.a(ApiClientPlugin.key, b0_2(apiClient, authRepository, settings, 3))
                return Unit

            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val appDeclaration = b as Function1<Any?, Any?>
                val extraModules = p_2 as List<*>
                val module = q as cw.a_2
                val apiClient = r as ApiClient
                val appConfig = s as AppConfig
                val koinApplication = value as vv.a_2
                val loggerHolder = d8.h_2.p
                val loggerConfig = loggerHolder.a as d8.i_2
                val logger = e8.a_2(d8.h_2(loggerConfig, "koin"))
                val koin = koinApplication.a
                // The logger is attached before appDeclaration runs, so it is already in place
                // while the declaration runs.
                koin.b = logger
                appDeclaration.invoke(koinApplication)
                val defaultModule = cw.a_2()
                lm.i0_2(11).invoke(defaultModule)
                // Extra modules load first, and only when the list is not empty.
                if (!extraModules.isEmpty()) {
                    koinApplication.a(extraModules)
                }
                val networkModule = cw.a_2()
                gi.d1_2(3, apiClient, appConfig).invoke(networkModule)
                // The default, passed-in and network modules are then loaded together, in that
                // order.
                koinApplication.a(arrayOf(defaultModule, module, networkModule).toList())
                return Unit
            }

            else -> throw UnsupportedOperationException("b0.k2_2 kind $a is a library body (b0/k2_2.library.kt)")

        }

    }

}
