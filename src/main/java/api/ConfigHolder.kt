/*
 * Runs a network call with retries and a doubling backoff, then reports the outcome through
 * LogHelper. executeWithRetry passes the attempt number and the current limit to the supplied
 * block. After each failure it asks shouldRetry whether the limit should drop to 1, and it records
 * the latest error on the request as it goes. After the loop it builds a debug event from the
 * request's debugInfo and extra data, using getApiName for the API label, and it sends error logs
 * when the call still fails. The remaining companion functions are small Gson conversions and an
 * enum lookup.
 */
package api

import com.google.gson.Gson

import app.vwo.events.ApiMethod
import core.GsonProvider
import app.vwo.events.LogCategory
import core.LogHelper
import core.Response2
import app.vwo.events.ServiceContainer
import core.SettingsRequest

import logging.LogLevel

import payload.EventRequestBody

import app.widgets.WidgetType

/**
 * Holds only kind; all behaviour lives in companion functions exposed to Java as statics through
 * JvmStatic.
 */
class ConfigHolder(@JvmField val kind: Int)
{
    companion object {

    // Returns the new retry limit: 1 stops further retries, 4 otherwise
    @JvmStatic
    fun shouldRetry(request: SettingsRequest, response: Response2?): Int {
        // Example: a settings request answered with 401 yields 1, so the loop ends after the
        // current attempt; a 500 on the same path, or any status on another path, yields 4.
        val shouldRetryOnInvalidConfig: Boolean = request.path.contains("/server-side/v2-settings")
        val retryStatusCodes2: List<Int> = listOf(400, 401)
        return when {
            shouldRetryOnInvalidConfig && response != null && response.status in retryStatusCodes2 -> 1
            else -> 4
        }
    }

    /**
     * Calls block until it returns no error or the attempt count reaches the limit, which starts
     * at starVal. The delay doubles before each sleep, so with a limit of 4 the waits are 2, 4 and
     * 8 seconds, and a fourth failure ends the loop. After the first failure the limit is replaced
     * by shouldRetry, so a starVal above 4 becomes 4. A starVal of 1 means no retry at all. Throws
     * InterruptedException if a sleep is interrupted.
     */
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
        // asd only advances when the loop continues, so it ends one below the number of calls
        // made. response.attempts therefore counts retries: 0 when the first call succeeds, 2 when
        // the third does.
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
                    // Logged only from the second attempt on. "attempt" reports the previous
                    // attempt number, and "delay" is read before this round's doubling.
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
                sds2 *= 2
                // Recomputing the limit here lets a 400 or 401 from the settings path stop at the
                // break check below without sleeping.
                c0 = shouldRetry(request, response)
                if (c0 != 1) {
                    Thread.sleep(sds2)
                }
            } else if (error != null) {
                // The final allowed attempt failed; its error is still stored on the request.
                request.lastError = LogHelper.errorToString(error)
            }
            if (attemptRequest >= c0 || response.error == null) {
                break
            }
            asd = attemptRequest
        } while (true)

        response.attempts = asd
        val lt: LogLevel = LogLevel.ERROR
        // The debug event is built only when at least one retry happened and the request options
        // lack "vwo_sdkDebug".
        if (attemptRequest > 1 && !request.options.contains("vwo_sdkDebug")) {
            val err = response.error
            val c1: LogCategory = if (err == null) LogCategory.RETRY else LogCategory.NETWORK
            val nit2: String = if (err == null) "NETWORK_CALL_SUCCESS_WITH_RETRIES" else "NETWORK_CALL_FAILURE_AFTER_MAX_RETRIES"

            val debugData: Map<String, Any?> = try {
                val message6: String = if (err == null) "INFO" else "ERROR"
                var debug: EventRequestBody? = null
                if (request.debugInfo != null) {
                    val gson = Gson()
                    // Round-trips debugInfo through JSON so that whatever object it holds is read
                    // as an EventRequestBody.
                    debug = gson.fromJson(gson.toJson(request.debugInfo), EventRequestBody::class.java)
                }
                // Falls back to lastError when the final response succeeded, so a
                // success-after-retries message still carries the earlier error.
                val message2 = LogHelper.errorToString(response.error ?: request.lastError)
                val m2 = mutableMapOf<String, Any?>(
                    "endPoint" to endPoint,
                    "apiName" to endPoint,
                    "extraData" to endPoint,
                    "attempts" to response.attempts.toString(),
                    "err" to message2
                )

                // quest overwrites both apiName and extraData below. It stays empty when there is
                // no event data or when the event is vwo_sdkDebug or vwo_fmeSdkInit.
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
                                // An extra that is not a Map throws ClassCastException here, and
                                // the catch below turns that into the fallback map.
                                val messageObj = ex as Map<*, *>
                                val campaignType = messageObj["campaignType"] as? String
                                val featureName = messageObj["featureName"] as? String ?: ""
                                val variationName = messageObj["variationName"] as? String ?: ""
                                val campaignKey = messageObj["campaignKey"] as? String ?: ""

                                // Example: featureName "f1", variationName "v2" and campaignKey
                                // "c3" give "feature: f1, rule: v2" for the two flag types. Any
                                // other or missing campaignType gives "feature: f1, rule: c3 and
                                // variation: v2".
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
                // getApiName may return null or an empty string; neither is written under "an".
                val naye = getApiName(debug, endPoint)
                if (naye != null) {
                    if (naye.isNotEmpty()) {
                        us2["an"] = naye
                    }
                }
                // When the debug data has no session id, the current epoch time in seconds is used
                // instead.
                us2["sId"] = debug?.data?.sessionId ?: (System.currentTimeMillis() / 1000)

                us2
            } catch (e: Exception) {
                // Any exception while building the data yields this minimal map, where cg holds
                // the enum itself rather than its value.
                mapOf("cg" to c1, "err" to e.toString())
            }
            // Without a container no debug event is sent, although the data above is still built.
            if (serviceContainer != null) {
                LogHelper.sendDebugEvent(LogHelper.createDebugEvent(debugData), serviceContainer)
            }
        }

        // Sent whenever the final response still has an error, whether or not a retry happened,
        // unless the options contain "vwo_sdkDebug".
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
        // c0 is 1 after a 400 or 401 from the settings path. It also differs from 4 when starVal
        // was not 4 and the first call returned no error.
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
        // Converts through a JSON string into an untyped Map, where Gson reads JSON numbers as
        // Double.
        return GsonProvider.gson.fromJson(GsonProvider.gson.toJson(debugInfo), Map::class.java)
    }

    @JvmStatic
    fun toJson(source: Any): String {
        return GsonProvider.gson.toJson(source)
    }

        @JvmStatic
        fun getApiName(debugInfo: EventRequestBody?, endPoint: String): String? {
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
    fun fromKey(key: String): WidgetType {
        // Returns the first entry whose key matches and falls back to BASIC for an unknown key.
        return WidgetType.entries.find { o ->
            o.key == key
        } ?: WidgetType.BASIC
    }

}
}
