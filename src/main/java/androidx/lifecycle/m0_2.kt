// androidx.lifecycle.m0_2: the minifier's merge of several of the app's suspend lambdas, picked by
// kind. Written so far: kind 3, the bearer provider's refreshTokens block (app.network); kind 12, the chat's
// attachment send (ChatComposableLambda kind 28: view model, context, attachments, text), which the chat screen's
// view model's sendReply does.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package androidx.lifecycle

import app.events.TokenSource
import app.network.EventBus
import app.network.refreshBearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import kotlin.coroutines.Continuation
import settings.SettingsStore

class m0_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    private var d: Any? = null

    constructor(a: Any?, b: Any?, c: Any?, d: Any?, completion: Continuation<*>?, kind: Int) : this(a, b, c, completion, kind) {
        this.d = d
    }

    override suspend fun invoke(p: Any?): Any? = when (kind) {
        3 -> refreshBearerTokens(p as RefreshTokensParams, a as SettingsStore, b as EventBus, c as TokenSource)
        12 -> (a as messaging.ChatViewModel).sendReply((d as String?).orEmpty(), c as List<android.net.Uri>)
        else -> throw IllegalStateException("m0_2 kind $kind is not written yet")
    }
}
