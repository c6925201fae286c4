// Bridge: names in package `util` that stand for library functions, joined to them (Kotlin
// stdlib, OkHttp). (util.ExceptionUtil is a Java bridge beside this file.)
// Not joined: util.HashAppend (the minifier's synthetic hashCode/toString helper class, no
// library member), util.StateUtils, util.LayoutUtils (Compose foundation internal),
// util.ResourceUtils (stringResource called with an explicit Composer), util.ComposeUtils /
// util.iconTint, and util.ConversationEntryFactory / util.CoreLogger (the chat SDK's own classes).
@file:Suppress("unused")

package util

import java.io.Closeable
import okhttp3.internal.closeQuietly

/** kotlin.LazyKt */
object Lazies {
    /** lazy(initializer) */
    @JvmStatic
    fun lazy(initializer: () -> Any?): Lazy<Any?> = kotlin.lazy(initializer)
}

/** kotlin.ranges.RangesKt */
object MathUtils {
    /** Float.coerceIn(minimumValue, maximumValue) */
    @JvmStatic
    fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)
}

/** okhttp3.internal.Util */
object SdkUtils {
    /** Closeable.closeQuietly() */
    @JvmStatic
    fun closeQuietly(closeable: Closeable) = closeable.closeQuietly()
}

/** kotlin.collections.MapsKt */
object Clock {
    /** mapOf(key to value) */
    @JvmStatic
    fun mapOfEntry(key: Any?, value: Any?): Map<Any?, Any?> = mapOf(key to value)
}

/** util.ResourceUtils: stringResource(id) with an explicit composer (j9.h_2.N). */
object ResourceUtils {
    @JvmStatic
    fun stringResource(id: Int, composer: androidx.compose.runtime.Composer): String = j9.h_2.N(id, composer)
}
