// Bridge: minified names in package `mm` joined to Ktor's client plugin API
// (io.ktor.client.plugins.api).
// mm.h_2 holds the hook objects passed to ClientPluginBuilder.on: q is Send and r is SetupRequest
// (public); b (RequestHook, used by onRequest), p (ResponseHook, used by onResponse) and t
// (TransformResponseBodyHook, used by transformResponseBody) are internal to ktor-client-core, so
// they are not joined.
// mm.c_2: its uses disagree (a Ktor ClientPlugin in ResponseObserverHolder, a DrawContext in the
// drawing code, a four-argument static in SuspendableTask): not joined.
@file:Suppress("unused", "ClassName", "UNCHECKED_CAST")

package mm

import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.SetupRequest

typealias b_2 = ClientPluginBuilder<Any>

object h_2 {
    /** Send */
    @JvmField val q: ClientHook<*> = Send
    /** SetupRequest */
    @JvmField val r: ClientHook<*> = SetupRequest
}

/** ClientPluginBuilder.pluginConfig */
val ClientPluginBuilder<*>.b: Any get() = pluginConfig

/** ClientPluginBuilder.on(hook, handler) */
fun ClientPluginBuilder<*>.a(hook: ClientHook<*>, handler: Any?) = on(hook as ClientHook<Any?>, handler)
