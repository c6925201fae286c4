package app.vwo.events

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy

/**
 * Start-up piece standing in for GsonHolder (a copy of Gson's own builder code that calls Gson's
 * package-private constructor, so it can't compile): the same Gson, built through GsonBuilder, that
 * reads untyped numbers as long when they fit and as double otherwise.
 */
object SdkGson {
    @JvmField
    val gson: Gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
}
