// Bridge: yl.a_2 is the minifier's merged class of top-level library functions (Kotlin's
// collection builders, Room's connection utilities, kotlinx.serialization's serializer lookup).
// Each member hands on to the real function.
package yl

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlin.reflect.KClass
import io.ktor.http.encodedPath

object a_2 {
    /** URLBuilder.encodedPath (io.ktor.http) */
    @JvmStatic
    fun t(url: io.ktor.http.URLBuilder): String = url.encodedPath

    /** listOf(*elements) */
    @JvmStatic
    fun E(elements: Array<out Any?>): List<Any?> = listOf(*elements)

    /** listOf(vararg elements) */
    @JvmStatic
    @JvmName("E\$vararg")
    fun E(vararg elements: Any?): List<Any?> = listOf(*elements)

    /** mutableListOf(*elements) */
    @JvmStatic
    fun f(elements: Array<out Any?>): MutableList<Any?> = mutableListOf(*elements)

    /** listOf(element) */
    @JvmStatic
    fun <T> D(element: T): List<T> = listOf(element)

    /** List.lastIndex */
    @JvmStatic
    fun v(list: List<*>): Int = list.lastIndex

    /** android.os.Bundle() (androidx.savedstate's savedState()) */
    @JvmStatic
    fun j(): android.os.Bundle = android.os.Bundle()

    /** androidx.room.util.getTotalChangedRows(connection) */
    @JvmStatic
    fun y(connection: androidx.sqlite.SQLiteConnection): Int =
        androidx.room.util.getTotalChangedRows(connection)

    /** KClass.serializer() (kotlinx.serialization) */
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun N(kClass: KClass<*>): KSerializer<*> = kClass.serializer()

    /**
     * The tint of a chat theme icon (an app function R8 merged here): the theme colour it is given;
     * callers read the colour before they load the icon's painter.
     */
    @JvmStatic
    fun U(color: Long, painter: androidx.compose.ui.graphics.painter.Painter): Long = color
}

/** The same merged class under a readable name: providersOf is a_2.D (listOf(element)). */
object ComposeUtils {
    /**
     * Same result as a_2.D: providersOf(x) gives the one-element list [x], so either name can be
     * used.
     */
    @JvmStatic
    fun <T> providersOf(element: T): List<T> = listOf(element)
}
