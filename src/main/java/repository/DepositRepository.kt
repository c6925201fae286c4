package repository

import app.navigation4.SiteConfig
import app.navigation4.getBrandPrefix
import app.network.HttpFailure
import io.ktor.client.HttpClient
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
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
 * The payment (KingPay) API the deposit screen reads: the payment methods it offers and the status
 * of a deposit transaction (GET {api}api/kingpay/v1/status/deposit/{id}). Each call sends the
 * stored access token; a non-2xx answer, an unreadable body or a network error comes back as a
 * failed Result.
 */
class DepositRepository(
    private val client: HttpClient,
    private val settings: SettingsStore,
) {
    /** The API root, ending with a slash; the site's base URL unless set (a local server, for example). */
    @Volatile
    var apiBaseUrl: String? = null

    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
    }

    private fun apiRoot(): String = (apiBaseUrl ?: SiteConfig.getSiteBaseUrl()).let { if (it.endsWith("/")) it else "$it/" }

    /** GET {api}api/kingpay/v1/payment-methods: the methods offered for a deposit. */
    suspend fun getPaymentMethods(): Result<List<PaymentMethod>> = runCatching {
        val data = fetch("api/kingpay/v1/payment-methods")
        val list = (data as? JsonObject)?.let { it["paymentMethods"] ?: it["items"] } ?: data
        json.decodeFromJsonElement(ListSerializer(PaymentMethod.serializer()), list as? JsonArray ?: JsonArray(emptyList()))
    }

    /** GET {api}api/kingpay/v1/status/deposit/{transactionId}: where a deposit transaction stands. */
    suspend fun getTransactionStatus(transactionId: String): Result<TransactionStatus> = runCatching {
        json.decodeFromJsonElement(TransactionStatus.serializer(), fetch("api/kingpay/v1/status/deposit/$transactionId"))
    }

    /** The answer's body, or its "data" member when it wraps one. */
    private suspend fun fetch(path: String): JsonElement {
        val response = client.get(apiRoot() + path) {
            header("X-BRAND-ID", getBrandPrefix())
            settings.getString("accessToken")?.let { bearerAuth(it) }
        }
        val text = response.bodyAsText()
        if (!response.status.isSuccess()) {
            throw HttpFailure(response.status.value.toString(), "Payment request failed (${response.status.value})")
        }
        val root = json.parseToJsonElement(text)
        return (root as? JsonObject)?.get("data") ?: root
    }
}
