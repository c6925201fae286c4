// Bridge: the minified Moshi members JsonMapper.kt calls without importing them (they must sit in
// its package): Moshi.Builder.c = addLast(factory) (the app adds KotlinJsonAdapterFactory last, as
// RemoteConfigurationAdapter does), Moshi.b = adapter(type, annotations, fieldName).
@file:Suppress("unused")

package app.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/** Moshi.Builder.addLast(factory) */
internal fun Moshi.Builder.c(factory: JsonAdapter.Factory): Moshi.Builder = addLast(factory)

/** Moshi.adapter(type, annotations, fieldName) */
internal fun <T> Moshi.b(type: Type, annotations: Set<Annotation>, fieldName: String?): JsonAdapter<T> =
    adapter(type, annotations, fieldName)
