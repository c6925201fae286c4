/*
 * Gives short names to Ktor's content-encoding config, its custom-encoder registration and the
 * plugin object. Callers can then install the plugin with their own encoder.
 */
package om

import io.ktor.client.plugins.compression.ContentEncodingConfig
import io.ktor.util.ContentEncoder

/** om: Ktor's content-encoding plugin under the minifier's names. */
typealias c_2 = ContentEncodingConfig

fun ContentEncodingConfig.a(encoder: ContentEncoder) = customEncoder(encoder)

/** ContentEncoding (b), the plugin b0.k2_2 case 1 installs. */
object g_2 {
    @JvmField val b = io.ktor.client.plugins.compression.ContentEncoding
}
