// Bridge: made-up library names in package `encoding` joined to the real library (okio).
package encoding

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/** encoding.FlagKey.encode(text) is okio's String.encodeUtf8(): the UTF-8 bytes of [text] as a ByteString. */
object FlagKey {
    /**
     * JvmStatic lets Java call FlagKey.encode directly, without FlagKey.INSTANCE.
     */
    @JvmStatic
    fun encode(text: String): ByteString = text.encodeUtf8()
}
