// Bridge: made-up library names in package image.decode joined to Coil 3 and androidx.collection.
package image.decode

import coil3.Image
import coil3.decode.DataSource
import coil3.fetch.FetchResult
import coil3.fetch.ImageFetchResult

/** image.decode.DecodeResult is Coil 3's ImageFetchResult (image, isSampled, dataSource). */
typealias DecodeResult = ImageFetchResult

/**
 * DecodeResult(drawable = , isSampled = , dataSource = ): the constructor under the parameter
 * names Kotlin callers use (isSampled is Boolean? only so that this signature differs from the
 * constructor's; null counts as false).
 */
fun DecodeResult(drawable: Image, isSampled: Boolean?, dataSource: DataSource): ImageFetchResult =
    ImageFetchResult(drawable, isSampled == true, dataSource)

/** image.decode.LruCounter(maxSize) is androidx.collection's LruCache. */
typealias LruCounter = androidx.collection.LruCache<Any, Any>

/**
 * A Coil 3 Fetcher whose suspending member is called decode (the Kotlin face of Decoder2):
 * Coil's fetch hands on to it.
 */
interface SuspendDecoder : coil3.fetch.Fetcher {
    // Implementers supply decode; fetch calls it and returns its result unchanged, since
    // ImageFetchResult is already a FetchResult. A null from decode therefore reaches the image
    // loader as a null fetch result, and any exception decode throws propagates out of fetch.
    // Implementers override decode, although fetch stays open to overriding.
    suspend fun decode(): ImageFetchResult?

    override suspend fun fetch(): FetchResult? = decode()
}
