// Bridge: minified names in package `mm` joined to Ktor's client plugin API
// (io.ktor.client.plugins.api).
// mm.h_2 holds the hook objects passed to ClientPluginBuilder.on: q is Send and r is SetupRequest
// (public); b (RequestHook, used by onRequest) and p (ResponseHook, used by onResponse) are
// internal to ktor-client-core and reached with the file's INVISIBLE suppression; t
// (TransformResponseBodyHook) is not joined.
// mm.c_2: its uses disagree (a Ktor ClientPlugin in ResponseObserverHolder, a DrawContext in the
// drawing code, a four-argument static in SuspendableTask): not joined.
@file:Suppress("unused", "ClassName", "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mm

import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.SetupRequest

/**
 * b_2 fixes the config type to Any, and the b extension returns pluginConfig as Any whatever the
 * builder's type, so callers cast it. The a extension casts the hook to ClientHook<Any?> unchecked
 * before on, so a handler of the wrong shape fails only when its hook fires.
 */
typealias b_2 = ClientPluginBuilder<Any>

object h_2 {
    /** Send */
    @JvmField val q: ClientHook<*> = Send
    /** SetupRequest */
    @JvmField val r: ClientHook<*> = SetupRequest
    /** RequestHook (internal: the hook behind onRequest) */
    @JvmField val b: ClientHook<*> = io.ktor.client.plugins.api.RequestHook
    /** ResponseHook (internal: the hook behind onResponse) */
    @JvmField val p: ClientHook<*> = io.ktor.client.plugins.api.ResponseHook
}

/** ClientPluginBuilder.pluginConfig */
val ClientPluginBuilder<*>.b: Any get() = pluginConfig

/** ClientPluginBuilder.on(hook, handler) */
fun ClientPluginBuilder<*>.a(hook: ClientHook<*>, handler: Any?) = on(hook as ClientHook<Any?>, handler)
