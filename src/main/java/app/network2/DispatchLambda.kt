/*
 * Packs many small, unrelated callbacks into one function object: the kind chosen at construction
 * selects the branch invoke runs, and each branch casts its single argument to the type it
 * expects. Branches build objects (a NetworkMonitor from a Context, a core client from a context
 * and configuration pair), log, register definitions or clear state, and most return Unit. Kinds
 * 21 and 22 both reset the same shared loader, so they frame one client's life.
 */
package app.network2

import android.content.Context
import android.util.Log
import android.webkit.WebView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.salesforce.android.smi.core.internal.InternalCoreClient
import e3.a0_2
import e3.w_2
import e3.y_2
import java.util.logging.Level
import e3.a
import app.chat4.p
import app.chat4.a
import app.chat4.c
import app.chat4.d
import app.chat4.e
import app.chat4.f
import app.chat4.g
import app.chat4.h
import app.chat4.i
import app.chat4.k
import app.chat4.r
import app.chat4.s
import app.chat4.t
import com.salesforce.android.smi.core.internal.l
import com.salesforce.android.smi.core.internal.d
import events.A
import cw.a
import gw.e

/**
 * Kind never changes, so an instance always runs the same branch, and an unhandled kind fails only
 * when invoked, not when built.
 */
class DispatchLambda(val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val context = value as Context
                return NetworkMonitor(context)
            }
            1 -> return value
            3 -> {
                y_2.c(value as a0_2, 1)
                return Unit
            }
            4 -> {
                // Kinds 4, 13, 17 and 18 only cast, so their sole effect is to throw when the
                // argument is null or of another type.
                value as String
                return Unit
            }
            5 -> {
                y_2.c(value as a0_2, 0)
                return Unit
            }
            11 -> {
                return value as Int
            }
            12 -> {
                y_2.c(value as a0_2, 1)
                return Unit
            }
            13 -> {
                value as WebView
                return Unit
            }
            14 -> {
                // Adds two definitions to the module in the root scope: a Factory bean for fd.b_2
                // and a Singleton bean for bh.d_2, each then passed with a second class to
                // r8.g_2.A.
                val module = value as cw.a_2
                val factoryDefinition = ad.e_2(22)
                val rootScope = gw.b_2.e
                val factoryBean = yv.a_2(rootScope, fd.b_2::class, null, factoryDefinition, yv.b_2.Factory)
                val factory = aw.a_2(factoryBean)
                module.a(factory)
                r8.g_2.A(yv.c_2(module, factory), fd.c_2::class)
                val singletonDefinition = ad.e_2(23)
                val singletonBean = yv.a_2(rootScope, bh.d_2::class, null, singletonDefinition, yv.b_2.Singleton)
                val singleton = aw.d_2(singletonBean)
                module.a(singleton)
                r8.g_2.A(yv.c_2(module, singleton), dd.a_2::class)
                return Unit
            }
            15 -> {
                value as String?
                val fcmToken = value
                // A missing token is only logged, never thrown; kind 16 does the same and also
                // writes the message to the Crashlytics log.
                if (fcmToken == null) {
                    Log.w("FCM", "FCM token missing at launch")
                }
                return Unit
            }
            16 -> {
                value as String?
                val fcmToken2 = value
                if (fcmToken2 == null) {
                    Log.w("FCM", "FCM token missing after Optimove init")
                    FirebaseCrashlytics.getInstance().log("FCM token missing after Optimove init")
                }
                return Unit
            }
            17 -> {
                value as String
                return Unit
            }
            18 -> {
                value as a0_2
                return Unit
            }
            19 -> {
                val receiver = value as a0_2
                receiver.a(w_2.h, Unit)
                return Unit
            }
            21 -> {
                val pair = value as Pair<*, *>
                val context = pair.first as Context
                val coreConfiguration = pair.second as uh.a_2
                InternalCoreClient.l.log(Level.INFO, "Creating new CoreClient instance\n$coreConfiguration")
                // The loader is reset before getOrCreate receives the new context and
                // configuration pair, and every client argument below is then read from that
                // graph.
                val container = app.chat4.ChatRepositoryHolder.loader
                container.reset()
                val graph = container.getOrCreate(Pair(context, coreConfiguration)) as p
                return InternalCoreClient(
                    coreConfiguration,
                    graph.g.value as NetworkMonitor,
                    graph.h.value as nj.d_2,
                    graph.k.value as mj.q_2,
                    graph.a(),
                    graph.i.value as xh.i_2,
                    graph.s.value as yh.d0_2,
                    graph.t.value as yh.r_2,
                    graph.r.value as yh.k0_2,
                    graph.f.value as xh.d_2,
                    graph.e.value as zh.a_2,
                    graph.c.value as ij.h_2,
                    graph.d.value as wh.a_2
                )
            }
            22 -> {
                val client = value as uh.d_2
                val stream = (client as InternalCoreClient).d.A
                // With no stream there is nothing to cancel, but the loader is reset either way.
                if (stream != null) {
                    tt.d0_2.k(stream, "SSE stream cancelled", null)
                }
                app.chat4.ChatRepositoryHolder.loader.reset()
                return Unit
            }
            23 -> {
                value as p
                ej.u0_2.c = null
                return Unit
            }
            // Runs a no-argument function for its side effect and drops its result.
            27 -> {
                (value as () -> Any?).invoke()
                return Unit
            }
            28 -> {
                val zoomScale = value as Float
                return x.k_2(zoomScale)
            }
            20 -> {
                value as Unit
                return wh.a_2(4)
            }
            // These kinds, like any kind not listed, have no body here and throw
            // UnsupportedOperationException.
            2, 6, 7, 8, 9, 10, 24, 25, 26 -> throw UnsupportedOperationException("DispatchLambda kind $kind: its body is in DispatchLambda.library.kt")
            else -> throw UnsupportedOperationException("DispatchLambda kind $kind: its body is in DispatchLambda.library.kt")
        }
    }
}
