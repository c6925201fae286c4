package b0

import android.os.Bundle
import auth.AuthRepository
import config.AppConfig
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
import session.SessionStore
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.rint
import d2.a
import t3.V
import m3.a
import m3.b
import m3.y

class k2_2(
    @JvmField val b: Any?,
    @JvmField val p_2: Any?,
    @JvmField val q: Any?,
    @JvmField val r: Any?,
    @JvmField val s: Any?,
    @JvmField val a: Int
) : (Any?) -> Any {

    constructor(s: Ref.BooleanRef, b1: ArrayList<*>, p_2: Ref.IntRef, q1: e6.g_2, r1: Bundle) :
            this(b1, p_2, q1, r1, s, 4)

    constructor(b1: Function1<*, *>, ignored: zg.b_2?, p_2: List<*>, q1: cw.a_2, r1: ApiClient, s: AppConfig) :
            this(b1, p_2, q1, r1, s, 5)

    override fun invoke(value: Any?): Any {
        // a selects which of the merged callbacks this instance runs
        when (a) {
            0 -> {
                val node = b as o2_2
                @Suppress("UNCHECKED_CAST")
                val latestEvent = p_2 as Ref.ObjectRef<h2_2>
                val scrolled = q as Ref.FloatRef
                val logic = r as s3_2
                val notConsumed = s as Ref.BooleanRef
                val offSetVal = value as Float
                val event = o2_2.g(node.f as vt.g_2)
                // With no pending event the refs stay unchanged, and the false result tells the
                // caller nothing was found.
                if (event != null) {
                    node.h(event)
                    val merged = latestEvent.element.a(event)
                    latestEvent.element = merged
                    scrolled.element = logic.i(logic.e(merged.a))
                    notConsumed.element = !f2_2.a(scrolled.element - offSetVal)
                }
                return (event != null)

            }

            1 -> {
                val apiClient = b as ApiClient
                val sessionStore = p_2 as SessionStore
                val appConfig = q as AppConfig
                val authRepository = r as AuthRepository
                val authHandler = s as AuthHandler
                val clientConfig = value as fm.f_2
                // Without an SSL pair the engine config is left as is and only the settings config
                // below is added.
                val sslPair = SslSetup.sslPair.value as Pair<*, *>?
                if (sslPair != null) {
                    val socketFactory = sslPair.first as SSLSocketFactory
                    val trustManager = sslPair.second as X509TrustManager
                    val sslConfig = SslEngineConfig(socketFactory, trustManager, 0)
                    val engineConfig = clientConfig.d
                    // Each fm.e_2 takes the previous engine config, so the settings config below
                    // builds on the SSL one.
                    clientConfig.d = fm.e_2(engineConfig, sslConfig, 0)
                }
                // Reading the lazy value here forces the settings to be created.
                val settings = (apiClient.settings as Lazy<*>).value as ClientSettings
                val settingsConfig = ClientEngineConfig(settings, apiClient, 1)
                val engineConfig = clientConfig.d
                clientConfig.d = fm.e_2(engineConfig, settingsConfig, 0)
                clientConfig.a(lm.m1_2.b, c6.y_2(11))
                clientConfig.a(lm.g_2.b, c6.y_2(appConfig))
                clientConfig.a(io.ktor.client.plugins.auth.h_2.c, AuthPluginConfig(authRepository, authHandler, sessionStore, 1))
                clientConfig.a(lm.d1_2.b, c6.y_2(4))
                clientConfig.a(lm.q0_2.c, c6.y_2(5))
                clientConfig.a(om.g_2.b, c6.y_2(6))
                clientConfig.a(pm.h_2.d, c6.y_2(7))
                clientConfig.a(qm.w_2.c, c6.y_2(8))
                // Cookie forwarding gets its own named plugin built around the session store.
                val cookieForwarding = ah.l_2(sessionStore, 7)
                val plugin = k1.a_2.x("CookieForwarding", cm.c_2(22), cookieForwarding)
                clientConfig.a(plugin, f0.u2_2(5))
                clientConfig.a(ApiClientPlugin.key, b0_2(apiClient, authRepository, settings, 3))
                return Unit

            }

            2 -> {
                val launcher = b as d.a_2
                val registry = p_2 as g.g_2
                val key = q as String
                val contract = r as h.a_2
                val currentOnResult = s as g1.y0_2
                // The registration result is stored on the launcher before the wrapper around it
                // is returned.
                launcher.a = registry.c(key, contract, c.c0_2(currentOnResult, 10))
                return d.b_2(launcher, 0)

            }

            3 -> {
                val scope = b as CoroutineScope
                val toggled = p_2 as g1.y0_2
                val state = q as h0.u_2
                val target = r as vq.g_2
                val controller = s as e1.u_2
                val index = value as Int
                // The flag flips at once; the launched work runs later and may finish after this
                // call returns.
                toggled.value = !(toggled.value as Boolean)
                scope.launch(block = d1.k3_2(state, index, target, controller, null, 0))
                return Unit

            }

            4 -> {
                val entries = b as ArrayList<*>
                val navigated = s as Ref.BooleanRef
                val intRef = p_2 as Ref.IntRef
                val navigator = q as e6.g_2
                val bundle = r as Bundle
                val entry = value as b6.j
                // The flag is set even when the entry is not in the list.
                navigated.element = true
                val index = entries.indexOf(entry)
                val list: List<*> = if (index != -1) {
                    // With intRef at 2 and the entry at index 4, entries 2 through 4 are passed
                    // and intRef becomes 5. If intRef is above index + 1, subList throws.
                    val end = index + 1
                    val restored = entries.subList(intRef.element, end)
                    intRef.element = end
                    restored
                } else {
                    emptyList<Any?>()
                }
                navigator.a(entry.b, bundle, entry, list)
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
                // The logger is set before the app declaration runs, so the declaration already
                // sees it.
                koin.b = logger
                appDeclaration.invoke(koinApplication)
                val defaultModule = cw.a_2()
                lm.i0_2(11).invoke(defaultModule)
                // Extra modules load before the default, given and network modules, and an empty
                // list is skipped.
                if (!extraModules.isEmpty()) {
                    koinApplication.a(extraModules)
                }
                val networkModule = cw.a_2()
                gi.d1_2(3, apiClient, appConfig).invoke(networkModule)
                koinApplication.a(arrayOf(defaultModule, module, networkModule).toList())
                return Unit
            }

            6 -> {
                val cursorAlpha = b as x0.g_2
                val offsetMapping = p_2 as m3.q_2
                val textValue = q as m3.x_2
                val textState = r as o0.r0_2
                val brush = s as d2.r0_2
                val drawScope = value as w2.h0_2

                drawScope.a()
                val canvasScope = drawScope.a
                val alpha = cursorAlpha.c.h()
                // A fully transparent cursor draws nothing.
                if (alpha != 0.0f) {
                    val selection = textValue.b
                    // The high 32 bits of the selection hold its start offset.
                    val transformedOffset = offsetMapping.y((selection shr 32).toInt())
                    val layoutResult = textState.d()
                    val cursorRect = if (layoutResult != null) {
                        layoutResult.a.c(transformedOffset)
                    } else {
                        // Without a layout the cursor rect is empty at the origin.
                        c2.c_2(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The stroke is at least one pixel wide.
                    var strokeWidth: Float = floor(drawScope.V(o0.z0_2.a))
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f
                    }
                    val left = cursorRect.a
                    var halfWidth = strokeWidth / 2
                    val size = canvasScope.e()
                    val shifted = left + halfWidth
                    // keep the cursor line inside the drawing area
                    var maxCenter = Float.fromBits((size shr 32).toInt()) - halfWidth
                    // The result is the center clamped to halfWidth through width minus halfWidth.
                    // With width 100, stroke 2 and left 99.5, the center is 100.5, which becomes
                    // 99.
                    if (!(shifted > maxCenter)) {
                        maxCenter = shifted
                    }
                    if (!(maxCenter < halfWidth)) {
                        halfWidth = maxCenter
                    }
                    // odd widths sit on half pixels so the line stays sharp
                    val cursorCenter: Float = if (strokeWidth.toInt() % 2 == 1) {
                        // With stroke 3 a center of 10.2 becomes 10.5. With stroke 2 a center of
                        // 10.4 becomes 10.0.
                        floor(halfWidth) + 0.5f
                    } else {
                        rint(halfWidth)
                    }
                    val top = cursorRect.b
                    // The x value goes in the high 32 bits and the y value in the low 32 bits.
                    val start = (cursorCenter.toRawBits().toLong() shl 32) or (
                            top.toRawBits().toLong() and 0xffffffffL)
                    val bottom = cursorRect.d
                    val end = (cursorCenter.toRawBits().toLong() shl 32) or (
                            bottom.toRawBits().toLong() and 0xffffffffL)
                    val canvas = canvasScope.a.c
                    var paint = canvasScope.q
                    // The paint is created once and cached on the canvas scope for later frames.
                    if (paint == null) {
                        paint = d2.a0_2.h()
                        paint.l(1)
                        canvasScope.q = paint
                    }
                    val frameworkPaint = paint.a
                    brush.a(alpha, canvasScope.e(), paint)
                    if (paint.d != null) {
                        paint.f(null)
                    }
                    if (paint.b != 3) {
                        paint.d(3)
                    }
                    // Each property is written only when it differs, which avoids repeated updates
                    // on every frame.
                    if (frameworkPaint.strokeWidth != strokeWidth) {
                        paint.k(strokeWidth)
                    }
                    if (frameworkPaint.strokeMiter != 4.0f) {
                        frameworkPaint.strokeMiter = 4.0f
                    }
                    if (paint.a() != 0) {
                        paint.i(0)
                    }
                    if (paint.b() != 0) {
                        paint.j(0)
                    }
                    if (!frameworkPaint.isFilterBitmap) {
                        paint.g(1)
                    }
                    canvas.c(start, end, paint)
                }
                return Unit
            }

            else -> {
                val textValue = b as m3.x_2
                val layoutState = p_2 as x0.b_2
                val imeOptions = q as m3.j
                val onValueChange = r as b0_2
                @Suppress("UNCHECKED_CAST")
                val onImeAction = s as Function1<Any?, Unit>

                val target = value as x0.r_2

                val node = layoutState.a
                target.h = textValue
                target.i = imeOptions
                target.c = onValueChange
                target.d = onImeAction
                // Without a layout node these fields are set to null.
                target.e = node?.C
                target.f = node?.D
                target.g = if (node != null) w2.l_2.h(node, x2.i1_2.t) as x2.m2_2 else null

                return Unit
            }

        }

    }

}
