// Bridge: helpers.ComposeNodeHelpers is an R8-merged class of static helpers: the compiler's
// Compose node step (remember + apply the composite key hash), Compose Resources' item set, and
// R8's outlined string-builder chains. Each member hands on to the real library call (the
// string outlines are plain StringBuilder chains, which R8 synthesized and no library holds).
@file:Suppress("unused", "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp

/**
 * Holds only static forwarders and string builders with no fields, so no call depends on an
 * earlier one.
 */
object ComposeNodeHelpers {
    /** The SetCompositeKeyHash step: updateRememberedValue(hash) then Composer.apply(hash, block). */
    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) {
        // The hash goes into the current remembered slot first; apply then queues block to run
        // against the node being emitted, with value as its argument.
        composer.updateRememberedValue(hash)
        // Any Function2 is accepted here; because the cast is unchecked, a block whose parameter
        // types don't match fails with ClassCastException only when the composer runs it.
        composer.apply(value, block as Any?.(Int) -> Unit)
    }

    /** Compose Resources: the item set of a resource with one unqualified file (offset/size -1 = whole file). */
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
    @JvmStatic fun resourceItems(path: String): Set<org.jetbrains.compose.resources.ResourceItem> =
        setOf(org.jetbrains.compose.resources.ResourceItem(emptySet(), path, -1L, -1L))

    // R8 string outlines (StringBuilder append chains).
    @JvmStatic fun concat(a: Any?, b: Any?, c: Any?): String = StringBuilder().append(a).append(b).append(c).toString()
    /**
     * Behaves exactly like concat; StringBuilder writes null as the text "null", so concat3("a",
     * 1, null) returns "a1null".
     */
    @JvmStatic fun concat3(a: Any?, b: Any?, c: Any?): String = StringBuilder().append(a).append(b).append(c).toString()
    /**
     * No separator is inserted despite the name: join("x", "y", "z") returns "xyz".
     */
    @JvmStatic fun join(a: Any?, b: Any?, c: Any?): String = StringBuilder().append(a).append(b).append(c).toString()
    /**
     * Appends all five arguments in order, each through StringBuilder.append(Object).
     */
    @JvmStatic fun concat5(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String =
        StringBuilder().append(a).append(b).append(c).append(d).append(e).toString()
    /**
     * Appends onto the caller's builder, so the builder keeps the new text after return: a builder
     * holding "ab" with ("c", 1) returns "abc1" and now holds "abc1" too.
     */
    @JvmStatic fun append(sb: StringBuilder, a: Any?, b: Any?): String = sb.append(a).append(b).toString()
    /**
     * Same behaviour as append, including the change to the passed builder; appendToString and
     * finishWith below behave the same way.
     */
    @JvmStatic fun appendTail(sb: StringBuilder, a: Any?, b: Any?): String = sb.append(a).append(b).toString()
    @JvmStatic fun appendToString(sb: StringBuilder, a: Any?, b: Any?): String = sb.append(a).append(b).toString()
    @JvmStatic fun finishWith(sb: StringBuilder, a: Any?, b: Any?): String = sb.append(a).append(b).toString()

    /** The analytics listeners registered for [provider] (app.analytics2.ListenerRegistry), for Java loops. */
    @JvmStatic fun listenersFor(provider: app.analytics2.ReportProvider): Iterator<analytics.AnalyticsProvider> =
        app.analytics2.ListenerRegistry.listenersFor(provider).iterator()
}

/** The same compiler node step under another made-up name. */
object ComposeHelpers {
    /**
     * Forwards with the arguments in the same order, so ComposeHelpers and ComposeNodeHelpers give
     * identical results.
     */
    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) =
        ComposeNodeHelpers.applyKeyHash(hash, composer, value, block)
    /**
     * A second name for the same forward; both names reach ComposeNodeHelpers.applyKeyHash.
     */
    @JvmStatic fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) =
        ComposeNodeHelpers.applyKeyHash(hash, composer, value, block)
}

/** The compiler's SetCompositeKeyHash node step under the name NodeHelpers.updateCompositeKeyHash. */
object NodeHelpers {
    /**
     * Forwards unchanged to ComposeNodeHelpers.applyKeyHash, so all three objects share one
     * implementation.
     */
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) =
        ComposeNodeHelpers.applyKeyHash(hash, composer, value, block)
}

/** The chat theme's colour roles (packed) as LambdaDispatcher's bodies read them: dividers and muted text. */
class ChatThemeColors(val surface: Surface, val text: Text) {
    /**
     * Colours are kept as the Long form of Color.value, so a reader rebuilds a Color from these
     * bits rather than from a Color object.
     */
    class Surface(val divider: Long)
    class Text(val palette: Palette)
    class Palette(val muted: Long)
}

/** Room.databaseBuilder(context, klass, name); the chat theme's colour roles. */
object AppHelpers {
    /**
     * Built once, when AppHelpers is first initialized, from the two ChatPalette colours; toLong
     * keeps the ULong bits unchanged.
     */
    private val chatColors = ChatThemeColors(
        ChatThemeColors.Surface(divider = theme.ChatPalette.surfaceSecondaryVariant.value.toLong()),
        ChatThemeColors.Text(ChatThemeColors.Palette(muted = theme.ChatPalette.onBackgroundSemiTransparent.value.toLong())),
    )

    /**
     * The composer argument is ignored; every call returns the same chatColors instance.
     */
    @JvmStatic fun chatTheme(composer: Any?): ChatThemeColors = chatColors

    /**
     * Only returns Room's builder; the caller still configures it and calls build() to open the
     * database.
     */
    @JvmStatic fun <T : androidx.room.RoomDatabase> databaseBuilder(context: android.content.Context, klass: Class<T>, name: String?): androidx.room.RoomDatabase.Builder<T> =
        androidx.room.Room.databaseBuilder(context, klass, name)
}

/** stringResource(id) (androidx.compose.ui.res) in its compiled form. */
object StringResources {
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = g1.ComposeCalls.stringResource(id, composer)
}

/** kotlin.ranges coerceIn(value, min, max). */
object RangeUtils {
    /**
     * Example: coerceIn(15, 0, 10) gives 10, coerceIn(-3, 0, 10) gives 0; the library throws
     * IllegalArgumentException when minimumValue exceeds maximumValue.
     */
    @JvmStatic fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)
}

/** TextUnit helpers in the compiled form the callers use (TextUnit packed in a Long):
 *  intSp = Int.sp, doubleSp = Double.sp, packUnit = TextUnit(value, unit type bits) (TextUnitKt.pack),
 *  checkUnit = TextUnitKt.checkArithmetic (throws for TextUnit.Unspecified). */
object TextHelpers {
    /**
     * Returns the packed Long of the TextUnit rather than the TextUnit itself, so Java callers
     * handle a primitive.
     */
    @JvmStatic fun intSp(value: Int): Long = value.sp.packedValue
    /**
     * Double.sp converts the value to Float before packing, so precision beyond Float is lost.
     */
    @JvmStatic fun doubleSp(value: Double): Long = value.sp.packedValue
    /**
     * Handed on to units.TextUnits.pack with the value and unit-type bits as given.
     */
    @JvmStatic fun packUnit(value: Float, unitType: Long): Long = units.TextUnits.pack(value, unitType)
    /**
     * The raw Long is wrapped back into a TextUnit before the check; the function returns Unit and
     * only its exception matters.
     */
    @JvmStatic fun checkUnit(value: Long) = androidx.compose.ui.unit.checkArithmetic(androidx.compose.ui.unit.TextUnit(value))
    /** A pre-chat field's label, marked when required: VectorPainterLoader.getDisplayLabel. */
    @JvmStatic fun fieldLabel(field: com.salesforce.android.smi.network.data.domain.prechat.PreChatField, composer: Composer): String =
        app.events2.VectorPainterLoader.getDisplayLabel(field, composer)
    /** The message of a pre-chat field's error (its errorType); empty when it has none. */
    @JvmStatic fun fieldError(field: com.salesforce.android.smi.network.data.domain.prechat.PreChatField, composer: Composer, changed: Int): String {
        // Each error type picks a string resource id; any type not listed below falls to the
        // required-field message.
        val id = when (field.errorType) {
            // Returns before any resource lookup, so a field with no error makes no composer call.
            com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType.None -> return ""
            com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType.EmailFormat -> com.supersportbet.sa.R.string.smi_form_message_text_invalid_email
            com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType.NumberFormat -> com.supersportbet.sa.R.string.smi_pre_chat_invalid_number
            com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType.PhoneFormat -> com.supersportbet.sa.R.string.smi_pre_chat_invalid_phone
            // Too-long input has its own message; other format errors map one-to-one above.
            com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType.MaxLength -> com.supersportbet.sa.R.string.smi_pre_chat_too_long
            else -> com.supersportbet.sa.R.string.smi_form_message_text_input_required_message
        }
        // The resource is read within the caller's composition; the changed argument is never
        // read.
        return g1.ComposeCalls.stringResource(id, composer)
    }
}

/** Room's open helper (RoomConnectionManager's SupportSQLiteOpenHelper). */
typealias OpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
