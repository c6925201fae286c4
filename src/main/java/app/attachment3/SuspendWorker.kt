package app.attachment3

import android.content.Context
import android.graphics.pdf.PdfRenderer
import androidx.compose.runtime.snapshotFlow
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import app.view.DispatchLambda
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import pdfpreview.PdfPageSource
import pdfrender.PdfRendererSupport
import repository.AttachmentRepository
import repository.RemoteConfigRepository
import storage.FileStorage
import transport.TransportContext
import x.s1_2
import x2.n1_2
import g1.T
import g1.d
import g1.h
import g1.q
import r6.d

/**
 * One suspend block per [variant]; the captured values are passed in through the constructor.
 */
class SuspendWorker(
    private val variant: Int,
    private val secondArg: Any?,
    private val firstArg: Any? = null,
    private val thirdArg: Any? = null,
) : suspend (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? {
        return when (variant) {
            0 -> {
                snapshotFlow(b2.g0_2(firstArg, 19)).collect(b0.g_2(input, firstArg, thirdArg, 7))
                Unit
            }

            1 -> {
                val owner = input as r6.g0_2
                val chatId = firstArg as String
                owner.d(chatId, DispatchLambda(thirdArg, 7))
            }

            2 -> {
                val owner = secondArg as r6.v_2
                // Re-wraps the same captured values as variant 1, so input to the new worker
                // becomes the owner it casts.
                val worker = SuspendWorker(
                    1, null,
                    firstArg,
                    thirdArg
                )
                owner.s(true, worker)
            }

            3 -> {
                val transitionState = thirdArg as x.x0_2
                (s1_2.b.value as u1.p).d(transitionState, s1_2.a, transitionState.t)
                // The lock makes the three steps one unit, so a resumed waiter sees q already set
                // and no other caller can resume the same continuation twice.
                transitionState.w.withLock {
                    transitionState.q = transitionState.b.value
                    transitionState.v?.resume(transitionState.b.value)
                    // Clearing v after resuming keeps a second pass from resuming an already
                    // resumed continuation, which would throw.
                    transitionState.v = null
                }
                Unit
            }

            4 -> {
                (thirdArg as ReceiveChannel<*>).consumeEach {
                    n1_2.b.set(false)
                    // Only apply when the global snapshot holds modified state.
                    val hasChanges = synchronized(u1.k_2.c) {
                        val modified = u1.k_2.j_2.h
                        modified != null && modified.h()
                    }
                    // Applying only when modified state exists avoids applying an empty global
                    // snapshot on every signal.
                    if (hasChanges) {
                        u1.k_2.a()
                    }
                }
                Unit
            }

            5 -> {
                val context = secondArg as Context
                val source = firstArg as PdfPageSource
                val renderer: PdfRenderer? = try {
                    context.contentResolver.openFileDescriptor(source.uri, "r")?.let { PdfRenderer(it) }
                } catch (e: Exception) {
                    null
                }
                // A missing or unreadable file descriptor yields null instead of an exception, so
                // callers must handle a null result.
                if (renderer == null) return null

                val pageNumber = source.pageIndex
                val logger: Logger = PdfRendererSupport.logger
                // An out-of-range page index throws from openPage; it is logged and turned into a
                // null result.
                val page: PdfRenderer.Page? = try {
                    logger.log(Level.INFO, "Opened page: $pageNumber")
                    renderer.openPage(pageNumber)
                } catch (e: Exception) {
                    logger.log(Level.WARNING, "Failed to open page: " + e.message)
                    null
                }
                if (page == null) return null

                // Page rendering runs on the IO dispatcher, while the renderer and page are opened
                // on the caller's context.
                withContext(Dispatchers.IO, c6.p(context, thirdArg, page, null, 18))
            }

            6 -> {
                val scope = input as CoroutineScope
                val output = firstArg as FlowCollector<Any?>
                val channelFlow = thirdArg as ChannelFlow<Any?>
                // produceImpl starts the channel producer in the given scope; emitAll consumes the
                // channel until it closes.
                output.emitAll(channelFlow.produceImpl(scope))
                Unit
            }

            7 -> {
                val dispatcher = secondArg as CoroutineContext
                val transportContext = TransportContext(
                    firstArg,
                    thirdArg,
                    null,
                    24
                )
                withContext(dispatcher, transportContext)
            }

            8 -> {
                // A null configuration is allowed and still creates a conversation.
                val updatedSettings = secondArg as RemoteConfiguration?
                val remoteConfigRepository = firstArg as RemoteConfigRepository
                // Without a configuration, the fields come from two empty lists, and terms and
                // conditions stay null.
                val fields = if (updatedSettings == null) {
                    remoteConfigRepository.combineFields(emptyList(), emptyList())
                } else {
                    remoteConfigRepository.fieldsFromConfiguration(updatedSettings)
                }
                val termsAndConditions: TermsAndConditions? = updatedSettings?.termsAndConditions
                remoteConfigRepository.conversationService.createConversation(
                    thirdArg as UUID,
                    emptyList(),
                    fields,
                    termsAndConditions
                )
            }

            9 -> {
                val scope = input as CoroutineScope
                val fileAssets = firstArg as List<FileAsset>
                // One async task is started per file asset before any is awaited, so they run
                // concurrently; awaitAll keeps the input order and fails if any task fails.
                val listDeferred = fileAssets.map { fileAsset ->
                    val nameTransportContext = TransportContext(
                        thirdArg,
                        fileAsset,
                        null,
                        28
                    )
                    scope.async(block = nameTransportContext)
                }
                listDeferred.awaitAll()
            }

            10 -> {
                val attachmentRepository = thirdArg as AttachmentRepository
                val fileAsset = firstArg as FileAsset
                val uploadFile = fileAsset.file
                val storage = attachmentRepository.storage
                val cacheFile = withContext(
                    storage.dispatcher,
                    androidx.lifecycle.r_2(storage, fileAsset.name, null, 21)
                ) as File
                // A cached file under the asset name wins over the upload file, even when the
                // asset has no file.
                if (cacheFile.exists()) {
                    return cacheFile
                }
                // With no cache entry and no local file, there is nothing to copy, so the result
                // is null.
                if (uploadFile == null) {
                    return null
                }
                val writeStorage = attachmentRepository.storage
                withContext(
                    writeStorage.dispatcher,
                    z.c_2(writeStorage, uploadFile, null, 2)
                ) as File
            }

            11 -> {
                val state = secondArg as d0.k_2
                val action = firstArg as d0.l_2
                // Applies the action before disposing the handle, so the handle stays live until
                // the state has taken the action.
                state.a(action)
                (thirdArg as DisposableHandle?)?.dispose()
                Unit
            }

            12 -> {
                val transition = firstArg as d0.m_2
                // The transition is applied only after the delay; if the coroutine is cancelled
                // during it, neither the state nor T is updated.
                delay(z.z_2.a)
                (secondArg as d0.k_2).a(transition)
                (thirdArg as z.h_2).T = transition
                Unit
            }

            13 -> {
                val transition = firstArg as d0.m_2
                // The same as variant 12, but the transition is stored in P of a different holder.
                delay(z.z_2.a)
                (secondArg as d0.k_2).a(transition)
                (thirdArg as z.y_2).P = transition
                Unit
            }

            14 -> {
                val state = secondArg as d0.k_2
                val action = firstArg as d0.j
                state.a(action)
                (thirdArg as DisposableHandle?)?.dispose()
                Unit
            }

            15 -> {
                snapshotFlow(c6.u_2(firstArg, 4)).collect(c1.g_2(11, thirdArg, input))
                Unit
            }

            else -> {
                // Any variant number not listed above falls here, so a wrong variant fails at the
                // cast instead of being rejected.
                val fileStorage = secondArg as FileStorage
                val file = withContext(
                    fileStorage.dispatcher,
                    androidx.lifecycle.r_2(fileStorage, firstArg, null, 21)
                ) as File
                val source = thirdArg as InputStream
                // Copies the stream in 4096-byte chunks until read returns -1; a 10000-byte stream
                // takes three writes of 4096, 4096 and 1808 bytes. The input stream is not closed
                // here, only the output.
                FileOutputStream(file).use { fileOutputStream ->
                    val buffer = ByteArray(4096)
                    while (true) {
                        val readCount = source.read(buffer)
                        if (readCount == -1) break
                        fileOutputStream.write(
                            buffer,
                            0,
                            readCount
                        )
                    }
                    fileOutputStream.flush()
                }
                file
            }
        }
    }
}
