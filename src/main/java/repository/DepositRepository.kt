/*
 * Calls the payment API with Ktor and decodes its JSON with kotlinx.serialization. Both public
 * calls go through fetch. fetch builds the URL from AppConfig's API root, adds the brand header
 * and any stored bearer token, throws HttpFailure on a non-2xx status and unwraps a "data"
 * envelope. runCatching in the callers turns every thrown error into a failed Result.
 */
package repository

import app.navigation4.getBrandPrefix
import app.network.AppConfig
import app.network.HttpFailure
import io.ktor.client.HttpClient
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.encodeURLPathPart
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import payment.PaymentMethod
import payment.TransactionStatus
import settings.SettingsStore

/**
 * The payment (KingPay) API the deposit screen reads, under the app's one API root
 * (app.network.AppConfig.getApiUrl): the payment methods it offers and the status of a deposit
 * transaction (GET {api}api/kingpay/v1/status/deposit/{id}, the path app.ui.ComposeLambda2 kind 4
 * builds, the id path-encoded as there). The first commit names no path for the payment methods;
 * GET {api}api/kingpay/v1/payment-methods is this class's own choice. Each call sends the stored
 * access token; a non-2xx answer, an unreadable body or a network error comes back as a failed
 * Result.
 */
class DepositRepository(
    private val client: HttpClient,
    private val settings: SettingsStore,
) {
    /**
     * Unknown keys are skipped, unquoted strings are accepted, and a null or unknown enum value
     * for a field with a default takes that default.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
    }

    /** GET {api}api/kingpay/v1/payment-methods (path not named by the first commit): the methods offered for a deposit. */
    suspend fun getPaymentMethods(): Result<List<PaymentMethod>> = runCatching {
        val data = fetch("api/kingpay/v1/payment-methods")
        // "paymentMethods" is looked for before "items". For example, the body
        // {"data":{"items":[...]}} comes out of fetch as {"items":[...]}, and the items array is
        // used. A bare array is used as it is.
        val list = (data as? JsonObject)?.let { it["paymentMethods"] ?: it["items"] } ?: data
        // Anything that is not an array decodes as an empty list, so a missing list is a success
        // with no methods, not a failure.
        json.decodeFromJsonElement(ListSerializer(PaymentMethod.serializer()), list as? JsonArray ?: JsonArray(emptyList()))
    }

    /** GET {api}api/kingpay/v1/status/deposit/{transactionId}: where a deposit transaction stands. */
    suspend fun getTransactionStatus(transactionId: String): Result<TransactionStatus> = runCatching {
        // Path-encoding keeps the id in one segment; "a/b" is sent as "a%2Fb".
        json.decodeFromJsonElement(TransactionStatus.serializer(), fetch("api/kingpay/v1/status/deposit/" + transactionId.encodeURLPathPart()))
    }

    /** The answer's body, or its "data" member when it wraps one. */
    private suspend fun fetch(path: String): JsonElement {
        val response = client.get(AppConfig.getApiUrl() + path) {
            // The brand prefix is read again for every request.
            header("X-BRAND-ID", getBrandPrefix())
            // With no stored token the request goes out without an Authorization header; it is not
            // refused here.
            settings.getString("accessToken")?.let { bearerAuth(it) }
        }
        val text = response.bodyAsText()
        if (!response.status.isSuccess()) {
            // The status code is passed as text, such as "404".
            throw HttpFailure(response.status.value.toString(), "Payment request failed (${response.status.value})")
        }
        // A body that is not valid JSON throws here, and the caller's runCatching turns that into
        // a failure.
        val root = json.parseToJsonElement(text)
        // A "data": null member comes back as JsonNull, not as the root, so decoding
        // TransactionStatus from it fails.
        return (root as? JsonObject)?.get("data") ?: root
    }
}
