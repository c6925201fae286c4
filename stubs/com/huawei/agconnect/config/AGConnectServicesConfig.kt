// Stand-in for AGConnectServicesConfig of the Huawei AppGallery Connect core SDK
// (agconnect-core), which no registry serves here: the app's AppGallery Connect settings, read
// from agconnect-services.json in the app's assets when present, with overlays
// (overlayWith) and single values (setParam) laid over it. Values are looked up by a slash path
// into the JSON ("client/app_id"): a value set with setParam first, then the last overlay, then the
// asset file. Written from SuperSportsBetApp.configureHuawei.
package com.huawei.agconnect.config

import android.content.Context
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.InputStream
import java.io.InputStreamReader

class AGConnectServicesConfig private constructor(private val base: JsonObject) {

    private val params = LinkedHashMap<String, String>()
    private val overlays = ArrayList<JsonObject>()

    /** Reads [stream] as JSON and lays it over the configuration; an unreadable stream changes nothing. */
    fun overlayWith(stream: LazyInputStream) {
        val json = try {
            stream.loadInputStream()?.let(::readJson)
        } finally {
            stream.close()
        }
        if (json != null) synchronized(this) { overlays.add(json) }
    }

    fun setParam(path: String, value: String) {
        synchronized(this) { params[normalize(path)] = value }
    }

    /** The value at [path], or null when neither a param, an overlay nor the asset file has one. */
    fun getString(path: String): String? = synchronized(this) {
        val key = normalize(path)
        params[key]?.let { return it }
        for (json in overlays.asReversed()) lookup(json, key)?.let { return it }
        lookup(base, key)
    }

    fun getString(path: String, defaultValue: String): String = getString(path) ?: defaultValue

    private fun normalize(path: String): String = path.trim('/')

    private fun lookup(json: JsonObject, path: String): String? {
        var node: JsonElement = json
        for (part in path.split('/')) {
            if (!node.isJsonObject) return null
            node = node.asJsonObject.get(part) ?: return null
        }
        return when {
            node.isJsonNull -> null
            node.isJsonPrimitive -> node.asString
            else -> node.toString()
        }
    }

    companion object {
        const val ASSET_NAME = "agconnect-services.json"

        private val configs = HashMap<String, AGConnectServicesConfig>()

        /** The configuration of the context's package, read from its assets on first use. */
        @JvmStatic
        fun fromContext(context: Context): AGConnectServicesConfig {
            val key = runCatching { context.packageName }.getOrNull() ?: ""
            synchronized(configs) {
                return configs.getOrPut(key) { AGConnectServicesConfig(readAsset(context) ?: JsonObject()) }
            }
        }

        private fun readAsset(context: Context): JsonObject? =
            runCatching { context.assets.open(ASSET_NAME).use(::readJson) }.getOrNull()

        private fun readJson(stream: InputStream): JsonObject? = runCatching {
            JsonParser.parseReader(InputStreamReader(stream, Charsets.UTF_8)).takeIf { it.isJsonObject }?.asJsonObject
        }.getOrNull()
    }
}
