// Bridge: converters.UuidConverter is Room's UUID converter (androidx.room.util.UUIDUtil), the one
// Room's generated DAOs use to bind a UUID column as a 16-byte blob.
package converters

import androidx.room.util.convertUUIDToByte
import java.util.UUID

/**
 * Holds no state and gives Java a static call; the UUID becomes the 16-byte form that Room stores
 * in blob columns.
 */
object UuidConverter {
    /** androidx.room.util.convertUUIDToByte(uuid) */
    @JvmStatic
    fun toBytes(uuid: UUID): ByteArray = convertUUIDToByte(uuid)
}
