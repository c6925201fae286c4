// androidx.lifecycle.m0_2: the minifier's merge of several of the app's suspend lambdas, picked by
// kind. Written so far: kind 3, the bearer provider's refreshTokens block (app.network); kind 10, the
// attachment's save to media storage (app.ui.ActionDispatcher kind 2: the file, then the message to the callback);
// kind 12, the chat's attachment send (ChatComposableLambda kind 28: view model, context, attachments, text), which
// the chat screen's view model's sendReply does.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package androidx.lifecycle

import android.content.Context
import app.cache.saveMediaInBackground
import app.events.TokenSource
import app.network.EventBus
import app.network.refreshBearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import java.io.File
import kotlin.coroutines.Continuation
import settings.SettingsStore

/**
 * Holds up to four captured values whose meaning depends on kind; the continuation is not kept,
 * and invoke casts the captures to each kind's expected types, so a mismatched capture throws
 * ClassCastException only when invoked.
 */
class m0_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    /**
     * Three-capture form for kinds that need no d; d is left null.
     */
    constructor(a: Any?, b: Any?, c: Any?, completion: Continuation<*>?, kind: Int) : this(a, b, c, null, completion, kind)

    override suspend fun invoke(p: Any?): Any? = when (kind) {
        3 -> refreshBearerTokens(p as RefreshTokensParams, a as SettingsStore, b as EventBus, c as TokenSource)
        // The callback runs only after saveMediaInBackground returns, and receives d as its
        // message; the block's value is the callback's Unit.
        10 -> {
            saveMediaInBackground(a as Context, b as File)
            (c as (String) -> Unit)(d as String)
        }
        // A null text becomes an empty string, and c supplies the URIs to send.
        12 -> (a as messaging.ChatViewModel).sendReply((d as String?).orEmpty(), c as List<android.net.Uri>)
        else -> throw IllegalStateException("m0_2 kind $kind is not written yet")
    }
}
