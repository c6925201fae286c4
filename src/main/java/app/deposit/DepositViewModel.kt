/*
 * Runs a three-step deposit screen: amount entry, payment method choice, and a result state. On
 * creation it reads the route arguments. If a transaction id arrived, it clears them and asks the
 * repository for that transaction's status, mapping the answer into a DepositState flow from which
 * the error message and loading flag are derived. Separately, it loads the payment methods, keeps
 * the enabled ones, and selects a method, its amount limits and an amount. The stored last deposit
 * request is used for tracking and for restoring the selection, and it is deleted once the
 * transaction is confirmed or rejected.
 */
package app.deposit

import app.wallet.BalanceRepository
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import lifecycle.coroutineScope
import logging.Logger
import model.DepositRequest
import navigation.AppNavigator
import payment.PaymentMethod
import payment.PaymentState
import repository.DepositRepository
import repository.StringProvider
import routing.routeArguments
import settings.SettingsStore
import state.AppState
import tracking.trackDepositCompleted

/**
 * Navigation calls on this view model are delegated to the injected navigator through the `by`
 * clause.
 */
class DepositViewModel(
    private val navigator: AppNavigator,
    private val api: DepositRepository,
    private val sp: SettingsStore,
    stringProvider: StringProvider,
    state: AppState
) : BaseViewModel(), AppNavigator by navigator {

    // Arguments handed over by the previous route; cleared once a transaction id was consumed
    private val arguments = routeArguments.value ?: emptyMap<String, String>()

    /**
     * These are read once at construction and are null when the previous route did not pass the
     * key.
     */
    private val transactionTypeId = arguments["transactionTypeId"]
    private val transactionId = arguments["transactionId"]
    private val reference = arguments["reference"]

    // UI STATES
    // Step 1 - Initial Deposit amount intake state
    val step1_firstQuickAmountListTabs = listOf("100", "1,000", "5,000", "25,000")

    /**
     * Holds the current result state, starting at DepositInitial. In the shown code, only the
     * transaction-status coroutine in init writes it.
     */
    val step3_depositOperationStateUI = MutableStateFlow<DepositState>(DepositInitial)
    private val step3_loadingState = step3_depositOperationStateUI.stateIn(
        viewModelScope.coroutineScope,
        SharingStarted.WhileSubscribed(5000),
        DepositInitial
    )

    // Step 2: payment methods intake state from server
    val step2_dynamicPaymentMethods = MutableStateFlow<List<PaymentMethod>>(emptyList())
    /**
     * Exposes the payment method list while collectors exist and stops sharing 5 seconds after the
     * last one leaves. It starts as an empty list.
     */
    val step2_dynamicPaymentMethodsState = step2_dynamicPaymentMethods.stateIn(
        viewModelScope.coroutineScope,
        SharingStarted.WhileSubscribed(5000),
        emptyList()
    )

    /**
     * Amount text, initially "1000". When returning from a transaction, it is replaced by the
     * amount of the restored request.
     */
    val step1_amountLimit = MutableStateFlow("1000")

    //Step 2: selected payment method
    val step2_selectedPaymentMethod = MutableStateFlow<PaymentMethod?>(null)

    /**
     * Yields null for every state except ErrorResult, so DepositLoading or DepositCompleted both
     * clear the message.
     */
    val step3_errorMessage = step3_depositOperationStateUI
        .map { (it as? ErrorResult)?.message }
        .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * True only while the state is DepositLoading, which init sets just before the status request.
     */
    val step3_isLoading = step3_depositOperationStateUI
        .map { it is DepositLoading }
        .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(5000), false)

    val step1_selectedAmountTab = MutableStateFlow<String?>(null)

    /**
     * True only when the transaction id is present and non-empty.
     */
    private val _1_addIncomingTransidListener = MutableStateFlow(!transactionId.isNullOrEmpty())

    /**
     * Amount bounds that hold their defaults until a payment method is selected, after which they
     * take that method's minAmount and maxAmount.
     */
    private var MIN_BOUNDARY = 100
    private var MAX_BOUNDARY = 32000000

    /**
     * The lenient decoder lets a stored request with extra keys or loosely formatted input still
     * decode. With coerceInputValues, invalid values such as null for a non-null field fall back
     * to defaults.
     */
    private val json = Json {
        this.ignoreUnknownKeys = true
        this.isLenient = true
        this.coerceInputValues = true
    }

    /**
     * Settings key for the last deposit request. It is read for tracking and restoration and
     * removed after a confirmed or rejected outcome.
     */
    private val DEPOSIT_REQUEST__KEY = "last_deposit_request"

    init {
        Logger.log(
            6,
            "arguments: transactionTypeId$transactionTypeId transactionId$transactionId reference$reference",
            null
        )

        // An empty string id still enters this branch, unlike the isNullOrEmpty check in
        // fetchDepositMethods.
        if (transactionId != null) {
            routeArguments.value = null
            _1_addIncomingTransidListener.value = true
            Logger.log(6, "Transaction ID: $transactionId", null)

            viewModelScope.coroutineScope.launch {
                if (transactionId == null) {
                    step3_depositOperationStateUI.value = DepositPending()
                } else {
                    try {
                        // Setting DepositLoading before the request makes step3_isLoading true and
                        // step3_errorMessage null while waiting.
                        step3_depositOperationStateUI.value = DepositLoading
                        _1_addIncomingTransidListener.value = true
                        val result = api.getTransactionStatus(transactionId)
                        result.onSuccess { data ->
                            when (data.state) {
                                PaymentState.CONFIRMED -> {
                                    step3_depositOperationStateUI.value = DepositCompleted()
                                    // Tracking runs only if a stored request decodes. Removing the
                                    // key afterwards keeps a later confirmation from tracking the
                                    // same request again.
                                    loadLastDepositRequest()?.let {
                                        trackDepositCompleted(it, navigator.currentHost())
                                    }
                                    sp.remove(DEPOSIT_REQUEST__KEY)
                                    // The wallet's balance now holds the deposit.
                                    BalanceRepository.refresh()
                                }
                                PaymentState.PENDING -> {
                                    step3_depositOperationStateUI.value = DepositPending()
                                }
                                // A rejection discards the stored request without tracking.
                                PaymentState.REJECTED -> {
                                    step3_depositOperationStateUI.value = DepositRejected()
                                    sp.remove(DEPOSIT_REQUEST__KEY)
                                }
                                else -> {
                                    // Any other state, including null, becomes UnknownDepositState
                                    // carrying the enum name or null.
                                    step3_depositOperationStateUI.value = UnknownDepositState(status = data.state?.name)
                                }
                            }
                        }.onFailure { error ->
                            step3_depositOperationStateUI.value = ErrorResult(error.message ?: "Unknown error occurred")
                        }
                    } catch (e: Exception) {
                        // Catches exceptions thrown outside the returned Result and maps them to a
                        // fixed message.
                        step3_depositOperationStateUI.value = ErrorResult("Unknown error occurred")
                    }
                }
            }
        }

        fetchDepositMethods()

        viewModelScope.coroutineScope.launch {
            step1_amountLimit.collect { newText ->
            }
        }
    }

    private fun fetchDepositMethods() {
        viewModelScope.coroutineScope.launch {
            val result = api.getPaymentMethods()
            result.onSuccess { paymentMethods ->
                step2_dynamicPaymentMethods.value = paymentMethods.filter { it.isEnabled }

                // This branch applies when returning from a transaction, and the stored method is
                // looked up by id among the enabled methods only.
                if (!transactionId.isNullOrEmpty()) {
                    // Returning from a transaction: restore the last deposit request
                    val hasRecentDeposit = loadLastDepositRequest()
                    if (hasRecentDeposit != null) {
                        val method = step2_dynamicPaymentMethods.value.firstOrNull {
                            it.id == hasRecentDeposit.paymentMethodId
                        }
                        // If that method is missing or disabled, the bounds and selection stay as
                        // they were, but the amount below is still restored.
                        if (method != null) {
                            val amountLimit = method.limits
                            MIN_BOUNDARY = amountLimit.minAmount
                            MAX_BOUNDARY = amountLimit.maxAmount
                            step2_selectedPaymentMethod.value = method
                        }
                        step1_amountLimit.value = hasRecentDeposit.amount.toString()
                    }
                } else {
                    // With no transaction id, the first enabled method is chosen. An empty list
                    // leaves the selection null and the bounds at 100 and 32000000.
                    step2_dynamicPaymentMethods.value.firstOrNull()?.let {
                        val amountLimit = it.limits
                        MIN_BOUNDARY = amountLimit.minAmount
                        MAX_BOUNDARY = amountLimit.maxAmount
                        step2_selectedPaymentMethod.value = it
                    }
                }
            }
        }
    }

    /**
     * Returns null when nothing is stored or when decoding throws, in which case the error message
     * is logged.
     */
    private fun loadLastDepositRequest(): DepositRequest? {
        return try {
            sp.getString(DEPOSIT_REQUEST__KEY)?.let {
                json.decodeFromString(DepositRequest.serializer(), it)
            }
        } catch (e: Exception) {
            Logger.log(6, "Error retrieving deposit request: ${e.message}", null)
            null
        }
    }
}
