// Bridge: android.support.v4.media.session.a_2 is a minifier's merge of several library
// members. As a superclass it is Room's EntityInsertAdapter (first-commit adapters override
// createQuery/bind under the names C/p and call insert as J and K). Its static members hand on to:
//   c -> material3 Text(String, ...) called with an explicit Composer (17-parameter form with
//        fontStyle, fontWeight, fontFamily, textDecoration and onTextLayout left out);
//   d -> androidx.compose.ui.geometry.Rect(offset, size);
//   v -> androidx.core.util.Preconditions.checkNotNull(obj, message);
//   o -> io.ktor.client.plugins.auth.providers.bearer(AuthConfig, block);
//   D -> kotlin-reflect's ProtoBufUtilKt.getExtensionOrNull(message, extension).
@file:Suppress("UNCHECKED_CAST", "unused", "ClassName")

package android.support.v4.media.session

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.providers.BearerAuthConfig
import io.ktor.client.plugins.auth.providers.bearer
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoBufUtilKt
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite

/**
 * A Room insert adapter whose subclasses supply the SQL and the binding under the names C and p;
 * createQuery and bind forward to them, and J and K expose insert for one entity or many. The
 * companion's static helpers do not touch the adapter.
 */
abstract class a_2 : EntityInsertAdapter<Any?>() {
    /** EntityInsertAdapter.createQuery */
    abstract fun C(): String

    /** EntityInsertAdapter.bind */
    abstract fun p(statement: SQLiteStatement, o: Any?)

    /**
     * Room prepares the statement from this text and then binds each entity to it, so the
     * placeholders C returns must match what p binds.
     */
    override fun createQuery(): String = C()

    /**
     * Called by insert for each entity with the prepared statement; the Any? type lets one adapter
     * class serve any entity type.
     */
    override fun bind(statement: SQLiteStatement, entity: Any?) = p(statement, entity)

    /** EntityInsertAdapter.insert(connection, entity) */
    fun J(connection: SQLiteConnection, entity: Any?) = insert(connection, entity)

    /** EntityInsertAdapter.insert(connection, entities) */
    fun K(connection: SQLiteConnection, entities: Iterable<Any?>) = insert(connection, entities)

    /**
     * Only c, d, v, o and D are meant for outside callers; textUnit and textOverflow decode the
     * packed arguments that c receives.
     */
    companion object {
        // Decodes a TextUnit packed into a Long: bits 32 to 39 hold the unit type, 1 for Sp and 2
        // for Em, and the low 32 bits hold the raw bits of the float value.
        private fun textUnit(packed: Long): TextUnit {
            // Higher bits are masked off; any type field other than 1 or 2 returns Unspecified
            // before the value is read.
            val type = when (packed and 0xFF00000000L) {
                0x100000000L -> TextUnitType.Sp
                0x200000000L -> TextUnitType.Em
                else -> return TextUnit.Unspecified
            }
            // The low bits are reinterpreted, not converted: for 0x141600000L they are 0x41600000,
            // the bit pattern of 14.0f, and the type field is 1, so the result is 14.sp.
            return TextUnit(Float.fromBits((packed and 0xFFFFFFFFL).toInt()), type)
        }

        // Maps an integer code to TextOverflow; 2 to 5 pick the listed modes and every other
        // value, including 0 and 1, falls back to Clip.
        private fun textOverflow(value: Int): TextOverflow = when (value) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            4 -> TextOverflow.StartEllipsis
            5 -> TextOverflow.MiddleEllipsis
            else -> TextOverflow.Clip
        }

        /**
         * material3 Text called with an explicit composer. `defaults` is the Compose default
         * mask of the 17-parameter Text (bit 0 text, 1 modifier, 2 color, 3 fontSize,
         * 7 letterSpacing, 9 textAlign, 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines,
         * 14 minLines, 16 style).
         */
        @JvmStatic
        @JvmName("c")
        fun c(
            text: String,
            modifier: Modifier?,
            color: Long,
            fontSize: Long,
            letterSpacing: Long,
            textAlign: TextAlign?,
            lineHeight: Long,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            style: TextStyle?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            // A set bit in defaults means the caller left that parameter out, so given is true
            // only when the bit is clear; for example defaults 0x2 makes given(1) false and the
            // modifier falls back to Modifier.
            fun given(bit: Int) = defaults and (1 shl bit) == 0
            // The Text call is wrapped in a composable lambda so it runs with the caller's
            // composer; each argument takes the passed value when given, otherwise the fixed
            // default shown, and a null modifier or style falls back even when given.
            val content: @Composable () -> Unit = {
                Text(
                    text = text,
                    modifier = if (given(1) && modifier != null) modifier else Modifier,
                    color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                    fontSize = if (given(3)) textUnit(fontSize) else TextUnit.Unspecified,
                    letterSpacing = if (given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
                    textAlign = if (given(9)) textAlign else null,
                    lineHeight = if (given(10)) textUnit(lineHeight) else TextUnit.Unspecified,
                    overflow = if (given(11)) textOverflow(overflow) else TextOverflow.Clip,
                    softWrap = if (given(12)) softWrap else true,
                    maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                    minLines = if (given(14)) minLines else 1,
                    style = if (given(16) && style != null) style else LocalTextStyle.current,
                )
            }
            (content as (Composer, Int) -> Unit).invoke(composer, changed or 1)
        }

        /** Rect(offset, size) from the packed Offset and Size values */
        @JvmStatic
        fun d(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))

        /** Preconditions.checkNotNull(obj, message) */
        @JvmStatic
        fun <T> v(obj: T?, message: Any?): T = androidx.core.util.Preconditions.checkNotNull(obj, message as Any)

        /** bearer(AuthConfig, block); the block is any one-argument function of the BearerAuthConfig */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun o(config: AuthConfig, block: Function1<*, *>) = config.bearer(block as BearerAuthConfig.() -> Unit)

        /** ProtoBufUtilKt.getExtensionOrNull(message, extension) */
        @JvmStatic
        fun D(proto: Any?, extension: Any?): Any? =
            ProtoBufUtilKt.getExtensionOrNull(
                proto as GeneratedMessageLite.ExtendableMessage<Nothing>,
                extension as GeneratedMessageLite.GeneratedExtension<Nothing, Any?>
            )
    }
}
