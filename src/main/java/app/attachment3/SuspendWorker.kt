/*
 * Runs one of several suspend steps, chosen by the integer variant. The three constructor values,
 * and sometimes the call's input, are cast to the types that variant expects, so a wrong type
 * fails with ClassCastException. The steps are: open a PDF page and finish the work on the IO
 * dispatcher, run a block on a given dispatcher, create a conversation from remote configuration,
 * start per-asset async work and await it all, resolve a cached or uploaded file, or copy a stream
 * into a storage file.
 */
package app.attachment3

import android.content.Context
import android.graphics.pdf.PdfRenderer
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import pdfpreview.PdfPageSource
import pdfpreview.pageIndex
import pdfrender.PdfRendererSupport
import repository.AttachmentRepository
import repository.RemoteConfigRepository
import storage.FileStorage
import transport.TransportContext

/**
 * One suspend block per [variant]; the captured values are passed in through the constructor.
 */
class SuspendWorker(
    private val variant: Int,
    private val secondArg: Any?,
    private val firstArg: Any? = null,
    private val thirdArg: Any? = null,
) : suspend (Any?) -> Any? {

    /**
     * The suppression covers the List<FileAsset> cast in variant 9, which the runtime cannot check
     * because generic types are erased.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? {
        return when (variant) {
            // These variants always throw, and the message names the variant number.
            0, 1, 2, 3, 4, 6, 11, 12, 13, 14, 15 -> throw UnsupportedOperationException("SuspendWorker variant $variant: its body is in SuspendWorker.library.kt")

            5 -> {
                val context = secondArg as Context
                val source = firstArg as PdfPageSource
                // openFileDescriptor can return null, and then the let block is skipped. Any
                // exception also becomes null, so a URI that cannot be opened makes this variant
                // return null instead of throwing.
                val renderer: PdfRenderer? = try {
                    context.contentResolver.openFileDescriptor(source.uri, "r")?.let { PdfRenderer(it) }
                } catch (e: Exception) {
                    null
                }
                if (renderer == null) return null

                val pageNumber = source.pageIndex
                val logger: Logger = PdfRendererSupport.logger
                // openPage can throw, for example when the index is out of range. The exception is
                // logged as a warning and the variant returns null.
                val page: PdfRenderer.Page? = try {
                    logger.log(Level.INFO, "Opened page: $pageNumber")
                    renderer.openPage(pageNumber)
                } catch (e: Exception) {
                    logger.log(Level.WARNING, "Failed to open page: " + e.message)
                    null
                }
                if (page == null) return null

                // The page, the Android context and thirdArg go into the block, and whatever that
                // block returns on the IO dispatcher is this variant's result.
                withContext(Dispatchers.IO, c6.p(context, thirdArg, page, null, 18))
            }

            7 -> {
                val dispatcher = secondArg as CoroutineContext
                val transportContext = TransportContext(
                    firstArg,
                    thirdArg,
                    null,
                    24
                )
                // secondArg must be a CoroutineContext, and the block runs under it.
                withContext(dispatcher, transportContext)
            }

            8 -> {
                val updatedSettings = secondArg as RemoteConfiguration?
                val remoteConfigRepository = firstArg as RemoteConfigRepository
                val fields = if (updatedSettings == null) {
                    remoteConfigRepository.combineFields(emptyList(), emptyList())
                } else {
                    remoteConfigRepository.fieldsFromConfiguration(updatedSettings)
                }
                val termsAndConditions: TermsAndConditions? = updatedSettings?.termsAndConditions
                // thirdArg must be a UUID. It is passed with an empty list, the fields and the
                // optional terms.
                remoteConfigRepository.conversationService.createConversation(
                    thirdArg as UUID,
                    emptyList(),
                    fields,
                    termsAndConditions
                )
            }

            9 -> {
                // Here the call's input must be a CoroutineScope, so each async job is a child of
                // that scope.
                val scope = input as CoroutineScope
                val fileAssets = firstArg as List<FileAsset>
                val listDeferred = fileAssets.map { fileAsset ->
                    val nameTransportContext = TransportContext(
                        thirdArg,
                        fileAsset,
                        null,
                        28
                    )
                    // Each asset gets its own async job, so the jobs run concurrently rather than
                    // one after another.
                    scope.async(block = nameTransportContext)
                }
                // awaitAll returns results in the same order as fileAssets, and it fails with the
                // first failure if any job fails. An empty asset list gives an empty list.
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
                // An existing cached file wins, even when the asset also carries a local file.
                if (cacheFile.exists()) {
                    return cacheFile
                }
                // With no cached file and no local file, there is nothing to return, so the result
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

            else -> {
                // This branch handles every variant not listed above, including negative ones and
                // numbers above 15.
                val fileStorage = secondArg as FileStorage
                val file = withContext(
                    fileStorage.dispatcher,
                    androidx.lifecycle.r_2(fileStorage, firstArg, null, 21)
                ) as File
                val source = thirdArg as InputStream
                // use closes the output stream even if a read or write throws. The input stream is
                // left open for the caller to close.
                FileOutputStream(file).use { fileOutputStream ->
                    val buffer = ByteArray(4096)
                    while (true) {
                        val readCount = source.read(buffer)
                        if (readCount == -1) break
                        // Only readCount bytes are written, so a final read of 1000 bytes writes
                        // 1000 bytes, not the full 4096.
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
