// Bridge: names in package `ll` joined to Moshi (com.squareup.moshi).
// Not joined: ll.f_2 (the minifier's merge of adapter factories, kind-selected) and the
// constructor call i0_2(builder) (Moshi's constructor is internal: Moshi.Builder.build() is the
// public way).
@file:Suppress("unused", "ClassName")

package ll

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

typealias Moshi = com.squareup.moshi.Moshi
typealias JsonReader = com.squareup.moshi.JsonReader
typealias JsonWriter = com.squareup.moshi.JsonWriter
typealias JsonAdapter<T> = com.squareup.moshi.JsonAdapter<T>
typealias JsonClass = com.squareup.moshi.JsonClass
typealias i0_2 = com.squareup.moshi.Moshi
typealias q_2<T> = com.squareup.moshi.JsonAdapter<T>

/** Moshi.adapter(type, annotations, fieldName) */
fun <T> Moshi.b(type: Type, annotations: Set<Annotation>, fieldName: String?): com.squareup.moshi.JsonAdapter<T> =
    adapter(type, annotations, fieldName)

/** com.squareup.moshi.Types */
object n0_2 {
    /** Types.newParameterizedType(rawType, vararg typeArguments) */
    @JvmStatic
    fun f(rawType: Type, vararg typeArguments: Type): ParameterizedType = Types.newParameterizedType(rawType, *typeArguments)
}
