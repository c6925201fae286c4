/*
 * Wraps one of several suspend bodies in a single callable object, picked by an integer kind fixed
 * when the object is built. The constructors fill a kind and up to three untyped slots (input,
 * holder, target), and invoke casts those slots to the types that kind expects. Each call runs
 * only the branch for its kind. Most branches return Unit. The channel-send fallback instead
 * returns a ChannelResult.
 */
package app.chat.compose

import android.content.ClipData
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import com.salesforce.android.smi.common.api.Result
import configstatus.RemoteConfigStatus
import cookies.AdjustCookieManager
import cookies.cookieStore
import cookies.getCookie
import cookies.setCookie
import cookies.storage
import d.a
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import remoteconfig.RemoteConfigManager
import remoteconfig.RemoteConfigTask

/**
 * A coroutine task whose body is chosen by [kind]; the task argument and the captured
 * values [input], [holder] and [target] are read according to that kind.
 */
@Suppress("UNCHECKED_CAST")
class SuspendableTask private constructor(
    private val kind: Int,
    private val input: Any?,
    private val holder: Any?,
    private val target: Any?,
) : suspend (Any?) -> Any? {

    constructor(target: Any?, kind: Int) : this(kind, null, null, target)

    constructor(holder: Any?, target: Any?, kind: Int) : this(kind, null, holder, target)

    /**
     * When the second argument's static type is String, the overload at the next constructor wins
     * instead, and it binds the first argument as holder rather than input.
     */
    constructor(input: Any?, holder: Any?, target: Any?, kind: Int) : this(kind, input, holder, target)

    constructor(holder: Any?, input: String, target: Any?, kind: Int) : this(kind, input, holder, target)

    /**
     * Kind 21 is fixed here, so a deferred and a block always come together.
     */
    constructor(deferred: CompletableDeferred<Any?>, block: suspend (CoroutineScope) -> Any?) : this(21, null, deferred, block)

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val text = input as String
                // The same string is used as both the clip label and its text. The target callback
                // runs only after the clipboard entry is set.
                val clip = ClipData.newPlainText(text, text)
                (holder as Clipboard).setClipEntry(ClipEntry(clip))
                (target as () -> Unit)()
            }
            1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13, 14, 16, 17, 18, 19, 20, 22, 23, 24, 25, 26 -> throw UnsupportedOperationException("SuspendableTask kind $kind: its body is in SuspendableTask.library.kt")
            10 -> {
                val context = input as Context
                val name = xj.j.b()
                val uri = withContext(
                    Dispatchers.IO,
                    androidx.lifecycle.r_2(context, name, null, 16) as suspend CoroutineScope.() -> Uri?
                )
                // A null Uri skips both the state update and the launcher call. The state is set
                // before launcher.a runs.
                if (uri != null) {
                    val launcher = holder as d.m_2
                    (target as MutableState<Uri?>).value = uri
                    launcher.a(uri)
                }
            }
            15 -> storeAdjustCookie()
            21 -> {
                val deferred = holder as CompletableDeferred<Any?>
                // Any throwable from the block, including cancellation, completes the deferred
                // exceptionally instead of propagating out of invoke.
                val result = runCatching {
                    (target as suspend (CoroutineScope) -> Any?).invoke(argument as CoroutineScope)
                }
                val error = result.exceptionOrNull()
                if (error == null) {
                    deferred.complete(result.getOrNull())
                } else {
                    deferred.completeExceptionally(error)
                }
            }
            27 -> fetchRemoteConfig(argument as CoroutineScope)
            28 -> (target as MutableState<Result<*>>).value = (holder as suspend () -> Any?).invoke() as Result<*>
            else -> {
                // Any kind not listed above sends target into the holder channel. A send failure
                // becomes a closed ChannelResult carrying its cause, so no exception escapes.
                val sent = runCatching { (holder as SendChannel<Any?>).send(target) }
                return if (sent.isFailure) {
                    ChannelResult.closed<Unit>(sent.exceptionOrNull())
                } else {
                    ChannelResult.success(Unit)
                }
            }
        }
        return Unit
    }

    private suspend fun storeAdjustCookie() {
        val cookies = holder as AdjustCookieManager
        val adjustId = target as String
        val existing = cookies.cookieStore().getCookie(input as String) as String?
        if (!existing.isNullOrEmpty()) {
            AppLogger.log(6, "Cookie 'AdjustAdid' found in getCookieFromCookieManager with value: '$existing'.", null)
        } else if (adjustId.length > 0) {
            cookies.storage.putString("AdjustAdid", adjustId)
            AppLogger.log(6, "Setting Adjust Ad Id Cookies " + adjustId, null)
            cookies.setCookie("AdjustAdid", adjustId, null)
        }
    }

    private suspend fun fetchRemoteConfig(scope: CoroutineScope) {
        val manager = target as RemoteConfigManager
        // Both tasks start at once on the caller's scope. The first result is awaited but ignored,
        // and only the second task's Boolean decides the outcome.
        val first = scope.async(block = RemoteConfigTask(manager, null, 2) as suspend CoroutineScope.() -> Any?)
        val fetched = scope.async(block = RemoteConfigTask(manager, null, 1) as suspend CoroutineScope.() -> Any?)
        first.await()
        // On true, a third task is launched and not awaited. On false, the status becomes ERROR.
        if (fetched.await() as Boolean) {
            aw.c_2.F(manager.scopeContext).launch(block = RemoteConfigTask(manager, null, 0) as suspend CoroutineScope.() -> Unit)
        } else {
            AppLogger.error("Firebase remote config fetch failed, switching to ERROR")
            manager.updateStatus(RemoteConfigStatus.ERROR)
        }
    }
}
