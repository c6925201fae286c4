package api

import android.graphics.Typeface

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import broadcast.BroadcastManager

import com.google.gson.Gson

import app.vwo.events.ApiMethod
import core.GsonProvider
import app.vwo.events.LogCategory
import core.LogHelper
import core.Response2
import app.vwo.events.ServiceContainer
import core.SettingsRequest

import events.EventIdentifiers

import font.GenericFamily
import font.Holder
import font.TypefaceFactory

import json.DefaultConstructor

import logging.LogLevel

import model.PermissionSet

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import payload.EventRequestBody

import provider.Provided

import registry.Registered

import sdk.ProfileManager
import sdk.SdkConfig
import sdk.SdkException
import sdk.TokenManager

import settings.AppSettings
import settings.AppSettingsManager
import settings.ErrorClassification

import state.StateEventBase
import state.StateEventListener

import storage.LocalCache

import time.Clock
import time.Instant
import time.Instants

import w5.b_2

import app.widgets.WidgetType

import java.util.Locale
import java.util.concurrent.ConcurrentSkipListMap
import java.util.regex.Pattern

class ConfigHolder(@JvmField val kind: Int) :
    b_2, DefaultConstructor, Registered, StateEventListener, Provided, Clock, TypefaceFactory
{
    companion object {

    // Returns the new retry limit: 1 stops further retries, 4 otherwise
    @JvmStatic
    fun shouldRetry(request: SettingsRequest, response: Response2?): Int {
        // This is a substring match, while getApiName compares the same path exactly.
        val shouldRetryOnInvalidConfig: Boolean = request.path.contains("/server-side/v2-settings")
        val retryStatusCodes2: List<Int> = listOf(400, 401)
        return when {
            shouldRetryOnInvalidConfig && response != null && response.status in retryStatusCodes2 -> 1
            else -> 4
        }
    }

    @JvmStatic
    @Throws(InterruptedException::class)
    fun executeWithRetry(
        request: SettingsRequest,
        starVal: Int,
        serviceContainer: ServiceContainer?,
        block: (Int, Int) -> Response2
    ): Response2 {
        val endPoint: String = request.path
        var attemptRequest: Int
        var asd: Int = 0
        var response: Response2
        var c0: Int = starVal
        var sds2: Long = 1000
        do {
            attemptRequest = asd + 1
            response = block(attemptRequest, c0)
            val error = response.error
            if (error != null && attemptRequest < c0) {
                if (attemptRequest > 1) {
                    LogHelper.sendErrorLog(
                        "ATTEMPTING_RETRY_FOR_FAILED_NETWORK_CALL",
                        mapOf(
                            "endPoint" to endPoint,
                            "err" to error,
                            "delay" to (sds2 / 1000),
                            "attempt" to asd,
                            "maxRetries" to c0
                        ),
                        request.metaData(),
                        false,
                        serviceContainer
                    )
                }
                request.lastError = LogHelper.errorToString(response.error)
                // The delay doubles before the sleep, so with a limit of 4 the waits are 2000,
                // 4000 and 8000 ms; the logged delay is the value before doubling.
                sds2 *= 2
                // The limit is replaced after the first failure, so starVal only bounds the first
                // call; a result of 1 skips the sleep and the check below ends the loop.
                c0 = shouldRetry(request, response)
                if (c0 != 1) {
                    Thread.sleep(sds2)
                }
            } else if (error != null) {
                request.lastError = LogHelper.errorToString(error)
            }
            if (attemptRequest >= c0 || response.error == null) {
                break
            }
            asd = attemptRequest
        } while (true)

        // asd trails attemptRequest by one, so this holds the number of retries, not calls: 0 when
        // the first call ended the loop, 3 after four calls.
        response.attempts = asd
        val lt: LogLevel = LogLevel.ERROR
        // The summary event is only built when at least one retry happened.
        if (attemptRequest > 1 && !request.options.contains("vwo_sdkDebug")) {
            val err = response.error
            val c1: LogCategory = if (err == null) LogCategory.RETRY else LogCategory.NETWORK
            val nit2: String = if (err == null) "NETWORK_CALL_SUCCESS_WITH_RETRIES" else "NETWORK_CALL_FAILURE_AFTER_MAX_RETRIES"

            val debugData: Map<String, Any?> = try {
                val message6: String = if (err == null) "INFO" else "ERROR"
                var debug: EventRequestBody? = null
                if (request.debugInfo != null) {
                    // The JSON round trip turns debugInfo into an EventRequestBody whatever its
                    // runtime type is.
                    val gson = Gson()
                    debug = gson.fromJson(gson.toJson(request.debugInfo), EventRequestBody::class.java)
                }
                val message2 = LogHelper.errorToString(response.error ?: request.lastError)
                val m2 = mutableMapOf<String, Any?>(
                    "endPoint" to endPoint,
                    "apiName" to endPoint,
                    "extraData" to endPoint,
                    "attempts" to response.attempts.toString(),
                    "err" to message2
                )

                var quest = ""
                if (debug?.data == null) {
                    if (endPoint == "/user-alias/setUserAlias") {
                        m2["apiName"] = "setAlias"
                    }
                } else {
                    val event: String? = debug.data?.event?.name
                    when {
                        event == "vwo_variationShown" -> {
                            val ex = request.extra
                            if (ex != null) {
                                // A non-map extra throws here; the catch below then sends only the
                                // category and the exception text.
                                val messageObj = ex as Map<*, *>
                                val campaignType = messageObj["campaignType"] as? String
                                val featureName = messageObj["featureName"] as? String ?: ""
                                val variationName = messageObj["variationName"] as? String ?: ""
                                val campaignKey = messageObj["campaignKey"] as? String ?: ""

                                quest = if (campaignType == "FLAG_ROLLOUT" || campaignType == "FLAG_PERSONALIZE") {
                                    "feature: ${featureName}, rule: $variationName"
                                } else {
                                    "feature: $featureName, rule: ${campaignKey} and variation: $variationName"
                                }
                            }
                        }

                        event == "vwo_syncVisitorProp" -> {
                            quest = "setAttribute"
                        }

                        event != "vwo_sdkDebug" && event != "vwo_fmeSdkInit" -> {
                            quest = "event: $event"
                        }
                    }
                }
                // Both fields end as quest, which stays empty for setUserAlias, vwo_sdkDebug and
                // vwo_fmeSdkInit, so the apiName set above is overwritten.
                m2["apiName"] = quest
                m2["extraData"] = quest

                val message: String = if (response.error == null) {
                    LogHelper.buildMessage(LogLevel.INFO, "NETWORK_CALL_SUCCESS_WITH_RETRIES", m2)
                } else {
                    LogHelper.buildMessage(lt, "NETWORK_CALL_FAILURE_AFTER_MAX_RETRIES", m2)
                }

                val us2 = mutableMapOf<String, Any?>(
                    "cg" to c1.value,
                    "tRa" to response.attempts,
                    "sc" to response.status,
                    "err" to LogHelper.errorToString(response.error),
                    "uuid" to debug?.data?.uuid,
                    "eId" to debug?.data?.event?.props?.eId,
                    "msg_t" to nit2,
                    "lt" to message6,
                    "msg" to message
                )
                val visitorId = debug?.data?.event?.props?.vId
                if (visitorId != null) {
                    us2["vId"] = visitorId
                }
                val naye = getApiName(debug, endPoint)
                if (naye != null) {
                    if (naye.isNotEmpty()) {
                        us2["an"] = naye
                    }
                }
                // Without a session id, the current epoch time in seconds is used.
                us2["sId"] = debug?.data?.sessionId ?: (System.currentTimeMillis() / 1000)

                us2
            } catch (e: Exception) {
                // Unlike the normal map, this carries the LogCategory itself rather than its
                // value.
                mapOf("cg" to c1, "err" to e.toString())
            }
            // Without a service container no debug event is sent, though the map is still built.
            if (serviceContainer != null) {
                LogHelper.sendDebugEvent(LogHelper.createDebugEvent(debugData), serviceContainer)
            }
        }

        if (response.error != null && !request.options.contains("vwo_sdkDebug")) {
            val err7: Any = response.error ?: ""
            LogHelper.sendErrorLog(
                "NETWORK_CALL_FAILURE_AFTER_MAX_RETRIES",
                mapOf(
                    "extraData" to endPoint,
                    "attempts" to response.attempts.toString(),
                    "err" to err7
                ),
                request.metaData(),
                false,
                serviceContainer
            )
        }
        // c0 differs from 4 when shouldRetry returned 1 for a 400 or 401, or when no failure ever
        // replaced starVal.
        if (c0 != 4 && endPoint.contains("/server-side/v2-settings")) {
            LogHelper.log(
                LogLevel.ERROR,
                "INVALID_CREDENTIALS",
                emptyMap(),
                serviceContainer
            )
        }
        return response
    }

    @JvmStatic
    fun toMap(debugInfo: EventRequestBody): Map<*, *> {
        return GsonProvider.gson.fromJson(GsonProvider.gson.toJson(debugInfo), Map::class.java)
    }

    @JvmStatic
    fun toJson(source: Any): String {
        return GsonProvider.gson.toJson(source)
    }

        @JvmStatic
        fun getApiName(debugInfo: EventRequestBody?, endPoint: String): String? {
            // Without debug info the endpoint maps to a fixed name, and unknown endpoints are
            // returned as they are.
            if (debugInfo == null) {
                return when {
                    endPoint == "/server-side/v2-settings" -> "init"
                    endPoint == "/get-user-details" -> "getUserDetails"
                    endPoint == "/check-attribute" -> "checkAttribute"
                    endPoint == "/user-alias/getAliasUserId" -> "getAliasUserId"
                    else -> endPoint
                }
            }

            if (endPoint == "/user-alias/setUserAlias") {
                return "setAlias"
            } else {
                // A missing event name falls to the else branch and counts as TRACK_EVENT; init
                // and debug events yield null, so no "an" entry is added.
                val apiMethod: ApiMethod? = when (debugInfo.data?.event?.name) {
                    "vwo_fmeSdkInit" -> null
                    "vwo_sdkDebug" -> null
                    "vwo_syncVisitorProp" -> ApiMethod.SET_ATTRIBUTE
                    "vwo_variationShown" -> ApiMethod.GET_FLAG
                    else -> ApiMethod.TRACK_EVENT
                }
                return apiMethod?.methodName
            }
        }

    @JvmStatic
    @Throws(JSONException::class)
    fun parsePermissions(jsonObject: JSONObject): PermissionSet {
        // getJSONObject and getJSONArray throw JSONException when "permissions" or "data" is
        // missing.
        val jsonArray: JSONArray = jsonObject.getJSONObject("permissions").getJSONArray("data")
        var list: ArrayList<String>  = ArrayList<String>()
        var list2: ArrayList<String>  = ArrayList<String>()
        var list3: ArrayList<String>  = ArrayList<String>()

        var length: Int
        length = jsonArray.length()
        if (0 < length) {
            var i = 0
            while (true) {
                val jsonObject2: JSONObject = jsonArray.optJSONObject(i)
                val optString = jsonObject2.optString("permission")
                // Entries without a permission name, or named "installed", are skipped; statuses
                // other than expired, granted and declined are dropped.
                if (optString.isNotEmpty() && optString != "installed") {
                    val optString2: String? = jsonObject2.optString("status")

                    if (optString2 != null) {
                        if (optString2.equals("expired")) {
                            list3.add(optString)
                        } else if (optString2.equals("granted")) {
                            list.add(optString)
                        } else if (optString2.equals("declined")) {
                            list2.add(optString)
                        }
                    }
                }
                if (i + 1 >= length) {
                    break
                }
                i++
            }
        }
        val permissionCategories = PermissionSet(
            9,
            false
        )
        permissionCategories.granted = list
        permissionCategories.declined = list2
        permissionCategories.expired = list3
        return permissionCategories
    }

    @JvmStatic
    fun validateEventName(eventName: String?) {
        // Names of exactly 40 characters pass this check.
        if (eventName == null || eventName.isEmpty() || eventName.length > 40) {
            var str: String? = eventName
            if (eventName == null) {
                str = "<None Provided>"
            }
            throw SdkException(
                String.format(
                    Locale.ROOT,
                    "Identifier '%s' must be less than %d characters",
                    str,
                    40
                )
            )
        }
        val ES4: HashSet<String> = EventIdentifiers.validated
        // The lookup and the add take the lock separately, so two threads may both validate the
        // same name; adding it twice leaves the set unchanged.
        val isValidated: Boolean = synchronized(ES4) {
            ES4.contains(eventName)
        }
        if (!isValidated) {
            // The first character must be a letter, digit or underscore; spaces and hyphens are
            // allowed only after it.
            val compile = Pattern.compile("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$")
            if (!compile.matcher(eventName).matches()) {
                throw SdkException(
                    String.format(
                        "Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                        eventName
                    )
                )
            } else {
                synchronized(ES4) {
                    ES4.add(eventName)
                }
            }
        }
    }

    @JvmStatic
    fun createViewModelProvider(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory? = null): ViewModelProvider {
        val defaultFactory: ViewModelProvider.Factory = if (factory != null) {
            factory
        } else {
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                y5.b_2.a
            }
        }
        // Creation extras always come from the owner, even when an explicit factory is passed.
        val defaultCreationExtras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        return ViewModelProvider(owner.viewModelStore, defaultFactory, defaultCreationExtras)
    }

    @JvmStatic
    fun createTypeface(family: String?, holder: Holder, w: Int): Typeface {
        var typeface = Typeface.DEFAULT
        // With weight 0, NORMAL and no family, the shared default is returned without creating a
        // typeface.
        if (w == 0 && holder == Holder.NORMAL && (family == null || family.isEmpty())) {
            return typeface
        }
        if (family != null) {
            // An empty family still reaches this call; style 0 is Typeface.NORMAL.
            typeface = Typeface.create(family, 0)
        }
        // w == 1 is passed as the italic flag.
        return Typeface.create(typeface, holder.weight, w == 1)
    }

    @JvmStatic
    fun fromKey(key: String): WidgetType {
        // Unknown keys fall back to BASIC.
        return WidgetType.entries.find { o ->
            o.key == key
        } ?: WidgetType.BASIC
    }

}

     override fun onStateEvent(event: StateEventBase) {
     }

     @Synchronized
    fun getErrorClassification(): ErrorClassification {
        val appSettings: AppSettings? = AppSettingsManager.getAppSettings(SdkConfig.getApplicationId())
        // Without settings for the current application id, the default classification is used.
        if (appSettings == null) {
            return ErrorClassification.getDefaultClassification()
        }
        return appSettings.errorClassification
    }

     fun getTokenManager(): TokenManager {
        // Double-checked so that the lock is only taken while the instance is still unset.
        if (TokenManager.instance == null) {
            synchronized(this) {
                if (TokenManager.instance == null) {
                    TokenManager.instance = TokenManager(
                         BroadcastManager.getInstance(SdkConfig.getApplicationContext()),
                         LocalCache(1)
                    )
                }
            }
        }
        return TokenManager.instance!!
    }

    override fun now(): Instant {
        val currentTimeMillis = System.currentTimeMillis()
        // Floor division keeps instants before the epoch on the correct second
        val seconds = currentTimeMillis.floorDiv(1000L)
        // For -1500 ms, seconds is -2 and nanos is 500000000.
        val nanos = (currentTimeMillis.mod(1000L) * 1000000).toInt()
        // Values outside the Instant range are clamped to MIN or MAX.
        if (seconds < -31557014167219200L) {
            return Instant.MIN
        }
        if (seconds > 31556889864403199L) {
            return Instant.MAX
        }
        return Instants.of(nanos, seconds)
    }

     // kind 16 gives an insertion-ordered set, 17 a sorted concurrent map, and every other kind an
     // insertion-ordered map.
     override fun construct(): Any = when(kind) {
         16 ->  LinkedHashSet<Any>()
          17 -> ConcurrentSkipListMap<Any, Any>()
                              else -> LinkedHashMap<Any, Any>()
     }

     // The lock is this holder, so the check and the creation cannot interleave for calls on the
     // same holder.
     @Synchronized
    fun getProfileManager(): ProfileManager {
        if (ProfileManager.instance == null) {
            ProfileManager.instance = ProfileManager(
                BroadcastManager.getInstance(SdkConfig.getApplicationContext()),
                LocalCache(2)
            )
        }
        return ProfileManager.instance!!
    }

     override fun createDefault(weight: Holder, style: Int): Typeface {
         return createTypeface(null, weight, style)
     }

    override fun createNamed(user: GenericFamily, holder: Holder, style: Int): Typeface {
        return createTypeface(user.name, holder, style)
    }


}
