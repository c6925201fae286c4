// Bridge: minified names in package `in` joined to Ktor's io.ktor.util.
// x_2.b and j.b are the two content encoders (GZipEncoder, DeflateEncoder objects) that the HTTP
// client's ContentEncoding block registers.
@file:Suppress("unused", "ClassName")

package `in`

import io.ktor.util.AttributeKey
import io.ktor.util.ContentEncoder
import io.ktor.util.DeflateEncoder
import io.ktor.util.GZipEncoder

/** io.ktor.util.AttributeKey(name, typeInfo) */
typealias a_2<T> = AttributeKey<T>

/** io.ktor.util.GZipEncoder (the object instance) */
object x_2 {
    // JvmField exposes the library's shared GZipEncoder object as a static field, so Java reads
    // x_2.b directly with no getter.
    @JvmField
    val b: ContentEncoder = GZipEncoder
}

/** io.ktor.util.DeflateEncoder (the object instance) */
object j {
    /**
     * Same as above for the deflate encoder; both fields point at the library's single instances.
     */
    @JvmField
    val b: ContentEncoder = DeflateEncoder
}
