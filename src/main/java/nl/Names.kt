// Bridge: names in package `nl` joined to Moshi's generated-adapter helpers (com.squareup.moshi.internal.Util).
@file:Suppress("unused")

package nl

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader

/** com.squareup.moshi.internal.Util, which Moshi's generated adapters call. */
object Util {
    /** Util.unexpectedNull: a JSON null where the property can't be null. */
    @JvmStatic
    fun unexpectedNull(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.unexpectedNull(propertyName, jsonName, reader)

    /** Util.missingProperty: a required property absent from the JSON object. */
    @JvmStatic
    fun missingProperty(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.missingProperty(propertyName, jsonName, reader)
}

/** com.squareup.moshi.internal.Util's static fields under the minified name; a = NO_ANNOTATIONS. */
object f_2 {
    /**
     * Generated adapters read f_2.a directly because it is a static field. It holds Moshi's shared
     * empty annotation set, which is passed when an adapter is requested for a type that has no
     * qualifier annotations. The field is read once, when f_2 is first touched.
     */
    @JvmField
    val a: Set<Annotation> = com.squareup.moshi.internal.Util.NO_ANNOTATIONS
}
