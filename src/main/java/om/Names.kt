package om

import io.ktor.client.plugins.compression.ContentEncodingConfig
import io.ktor.util.ContentEncoder

/** om: Ktor's content-encoding plugin under the minifier's names (issue 4). */
typealias c_2 = ContentEncodingConfig

fun ContentEncodingConfig.a(encoder: ContentEncoder) = customEncoder(encoder)
