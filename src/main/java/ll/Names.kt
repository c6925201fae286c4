// Bridge: names in package `ll` joined to Moshi (com.squareup.moshi).
// ll.f_2 is R8's horizontal merge of JSON adapter factories (the class id picks the factory):
// id 6 is moshi-kotlin's KotlinJsonAdapterFactory, the one the app adds to its builder.
// i0_2(builder) is Moshi's package-private constructor call new Moshi(builder), which
// Moshi.Builder.build() makes.
@file:Suppress("unused", "ClassName")

package ll

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Aliases only: values under these names are the Moshi types, so they pass straight into Moshi's
 * own API.
 */
typealias Moshi = com.squareup.moshi.Moshi
typealias JsonReader = com.squareup.moshi.JsonReader
typealias JsonWriter = com.squareup.moshi.JsonWriter
typealias JsonAdapter<T> = com.squareup.moshi.JsonAdapter<T>
typealias JsonClass = com.squareup.moshi.JsonClass
/** new Moshi(builder), as Moshi.Builder.build() does it */
fun i0_2(builder: Moshi.Builder): Moshi = builder.build()
/**
 * A second name for JsonAdapter, so q_2<T> and JsonAdapter<T> are interchangeable.
 */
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

/** new ll.f_2(6): KotlinJsonAdapterFactory() */
fun f_2(classId: Int): com.squareup.moshi.JsonAdapter.Factory {
    // Any other id throws IllegalArgumentException before a factory exists; for example, f_2(3)
    // fails with a message naming 3.
    require(classId == 6) { "ll.f_2: class id $classId is not KotlinJsonAdapterFactory" }
    // Each call returns a new factory, which builds adapters for Kotlin classes through
    // kotlin-reflect by matching JSON names to constructor parameters.
    return com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory()
}
