/*
 * Implements one zero-argument provider that returns a value picked by its selector. The values
 * include state holders, fixed sizes and defaults, a new random UUID, codecs, an initializer
 * registry, and reflective lookups of a thread-session method on SQLiteDatabase and of its
 * beginTransaction method. Case-insensitive date-time formatters and transport and hub-message
 * values are also produced. The constructor taking a database always uses selector 22.
 */
package app.ui

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import codecs.CollectionCodec
import codecs.ElementCodec
import coil3.util.ServiceLoaderComponentRegistry
import com.salesforce.android.smi.database.room.CoreDatabase_Impl
import dbschema.SchemaCallback
import dbsupport.SessionMethods
import eu.lepicekmichal.signalrkore.AvailableTransport
import eu.lepicekmichal.signalrkore.HubMessage
import factory.InitializerBuilder
import graphics.Palette
import java.lang.reflect.Method
import java.util.UUID
import models.FeatureModel
import textinput.EditValue
import timeformat.DateTimeFields
import timeformat.FormatterBuilders
import timeformat.Formatters
import tokens.SharedTokens
import units.Spacing

class ProviderFactory(
    val selector: Int,
) : () -> Any?
{
    constructor(impl: CoreDatabase_Impl) : this(22)

    override fun invoke(): Any?
    {
        return when (selector)
        {
            0 -> androidx.compose.runtime.d_2.i(EditValue(null, 0L, 7))
            1 -> androidx.compose.runtime.d_2.i(false)
            2 -> {
                // The property is read only for its side effect of loading its holder. The value
                // discarded and 0.0f is returned; selectors 4, 6, 9 and 22 follow the same
                // pattern.
                DefaultOffsets.offset
                0.0f
            }
            3 -> 1.0f
            4 -> {
                AlignmentDefaults.alignmentLine
                true
            }
            5 -> Spacing(48)
            6 -> {
                LocalDefaults.local
                false
            }
            7 -> SharedDefaults.instance
            // Each call yields a new random UUID, so this entry is not stable across calls.
            8 -> UUID.randomUUID()
            9 -> {
                CountDefaults.count
                false
            }
            10 -> ColorSelection(Palette.baseEntry, null)
            11 -> EmptyState()
            12 -> Spacing(0)
            13 -> SharedTokens.instance
            14 -> FieldAppearance(null, null, 32767)
            15 -> ServiceLoaderComponentRegistry.a()
            16 -> {
                val internalRefs = ServiceLoaderComponentRegistry.b()
                internalRefs
            }
            17 -> CollectionCodec(ElementCodec.instance, 0)
            18 -> androidx.lifecycle.y0_2()
            19 -> {
                val registry = InitializerBuilder(4)
                val initializer = Callbacks(16)
                // Registers a Callbacks initializer for FeatureModel before building, so the built
                // result includes that one entry.
                registry.addInitializer(FeatureModel::class, initializer)
                registry.build()
            }
            // The hidden method is made accessible so it can be invoked later. Any failure during
            // lookup, such as the method being absent, returns null, and callers must accept null.
            20 -> { // getThreadSession reflection bridge
                try {
                    SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply {
                        isAccessible = true
                    }
                } catch (e: Throwable) {
                    null
                }
            }
            21 -> { // beginTransaction lookup on the thread session class
                try {
                    // If the thread-session method is null, sessionClass is null and the result is
                    // null without throwing. The parameter types must match exactly, and a
                    // mismatch throws NoSuchMethodException, which also yields null.
                    val sessionClass = (SessionMethods.threadSessionMethod.value as Method?)?.returnType
                    sessionClass?.getDeclaredMethod(
                        "beginTransaction",
                        Int::class.javaPrimitiveType,
                        SQLiteTransactionListener::class.java,
                        Int::class.javaPrimitiveType,
                        CancellationSignal::class.java
                    )
                } catch (e: Throwable) {
                    null
                }
            }
            22 -> {
                CoreDatabase_Impl.j0
                SchemaCallback(0)
            }
            // Builds a formatter that parses an offset id without regard to letter case.
            23 -> FormatterBuilders.newBuilder().parseCaseInsensitive().appendOffsetId().toFormatter()
            24 -> FormatterBuilders.appendDateFields(FormatterBuilders.newBuilder().parseCaseInsensitive()).toFormatter()
            25 -> DateTimeFields.appendDateTime(FormatterBuilders.newBuilder().parseCaseInsensitive()).toFormatter()
            // Any selector outside 0 to 28, including a negative one, falls through to the final
            // branch.
            26 -> Formatters.create()
            27 -> AvailableTransport.b()
            28 -> AvailableTransport.a()
            else -> HubMessage.Completion.a()
        }
    }
}
