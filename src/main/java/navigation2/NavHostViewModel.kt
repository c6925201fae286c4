/*
 * Keeps a screen's state as private MutableStateFlows, each exposed read-only through stateIn in
 * viewModelScope with a five-second WhileSubscribed window and, in most cases, the same initial
 * value as its backing flow. Calls on the AppNavigator and ActionHandler interfaces are forwarded
 * to the injected instances by class delegation. A table from month names to two-digit numbers,
 * with lazy values derived from it, sits beside nullable day, month and year flows. Properties
 * initialize in declaration order, so an initializer that reads a property declared later must be
 * lazy.
 */
package navigation2

import app.home.AccountRepository
import app.home.UserService
import app.navigation.ServiceResolver
import app.ui.ErrorHelper
import app.view.SettingsProvider
import app.view.SettingsRepository
import base.BaseViewModel
import app.navigation4.ActionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation.AppNavigator
import navigation.Route
import state.ChoiceType
import state.ErrorState
import state.FormState
import state.LoadingState
import state.ScreenState
import state.SelectionState
import state.SubmissionState
import state.ValidationState
import state.VerificationState
import state.AvailabilityState
import state.AgreementState

/**
 * Only navigator, repository, actionHandler and userService are kept as properties; the other
 * constructor parameters are visible only to initializers. Because two interfaces are delegated, a
 * member declared in both would need an explicit override here.
 */
class NavHostViewModel(private val navigator: AppNavigator, private val repository: SettingsRepository, primaryResolver: ServiceResolver, secondaryResolver: ServiceResolver, private val actionHandler: ActionHandler, accountRepository: AccountRepository, private val userService: UserService, settingsProvider: SettingsProvider, errorHelper: ErrorHelper) : BaseViewModel(), AppNavigator by navigator, ActionHandler by actionHandler {
    /**
     * Lazy because monthsByName is declared further down: an eager initializer here would run
     * before that map is assigned and read null. On first access, after construction, it yields
     * 12.
     */
    private val monthCount by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { monthsByName.size }

    /**
     * Also deferred for the same reason; it yields "January", since monthNames keeps the map's
     * insertion order.
     */
    private val firstMonthName by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { monthNames.first() }

    private val _screenState = MutableStateFlow(ScreenState)
    /**
     * stateIn starts collecting the backing flow when the first subscriber arrives and stops 5,000
     * ms after the last one leaves, so a brief gap in subscribers keeps the upstream running; the
     * latest value is kept either way.
     */
    val screenState = _screenState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ScreenState)

    private val _formState = MutableStateFlow(FormState())
    val formState = _formState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), FormState())

    private val _selectionState = MutableStateFlow(SelectionState)
    val selectionState = _selectionState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), SelectionState)

    private val _validationState = MutableStateFlow(ValidationState)
    val validationState = _validationState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ValidationState)

    private val _availabilityState = MutableStateFlow(AvailabilityState)
    val availabilityState = _availabilityState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), AvailabilityState)

    private val _agreementState = MutableStateFlow(AgreementState)
    val agreementState = _agreementState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), AgreementState)

    private val _choiceType = MutableStateFlow(ChoiceType.NONE)
    val choiceType = _choiceType.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ChoiceType.NONE)

    // The exposed state starts as null although the backing flow starts empty
    private val _text = MutableStateFlow("")
    val text = _text.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    private val _isDialogVisible = MutableStateFlow(false)

    private val _selectedIndex = MutableStateFlow(0)
    val selectedIndex = _selectedIndex.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    private val _submissionState = MutableStateFlow(SubmissionState)
    val submissionState = _submissionState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), SubmissionState)

    /**
     * Maps each English month name to its zero-padded two-digit number, for example "March" to
     * "03"; mapOf keeps insertion order, so iteration runs from January to December.
     */
    val monthsByName: Map<String, String> = mapOf<String, String>("January" to "01", "February" to "02", "March" to "03", "April" to "04", "May" to "05", "June" to "06", "July" to "07", "August" to "08", "September" to "09", "October" to "10", "November" to "11", "December" to "12")

    /**
     * Assigned after monthsByName, so reading it eagerly here sees the filled map; the keys come
     * out in map order.
     */
    val monthNames: List<String> = monthsByName.map { it.key }

    private val _dayCount = MutableStateFlow(31)

    private val _selectedDay = MutableStateFlow<Int?>(null)
    val selectedDay = _selectedDay.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    private val _selectedMonth = MutableStateFlow<String?>(null)
    val selectedMonth = _selectedMonth.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    private val _selectedYear = MutableStateFlow<Int?>(null)
    val selectedYear = _selectedYear.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    private val _verificationState = MutableStateFlow(VerificationState)
    val verificationState = _verificationState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), VerificationState)

    private val _errorState = MutableStateFlow(ErrorState())
    val errorState = _errorState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ErrorState())

    private val _isChecked = MutableStateFlow(false)
    val isChecked = _isChecked.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /**
     * Routes held in memory by this instance only; no exposed flow reflects them.
     */
    private val routeHistory = ArrayDeque<Route>()

    private val _infoMessage = MutableStateFlow<String?>(null)
    val infoMessage = _infoMessage.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    private val _warningMessage = MutableStateFlow<String?>(null)
    val warningMessage = _warningMessage.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage = _errorMessage.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    private val _isSubmitting = MutableStateFlow(false)
    val isSubmitting = _isSubmitting.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    private val _selectedOption = MutableStateFlow<String?>(null)
    val selectedOption = _selectedOption.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    private val _selectedValue = MutableStateFlow<String?>(null)
    val selectedValue = _selectedValue.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    private val _loadingState = MutableStateFlow(LoadingState)
    val loadingState = _loadingState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), LoadingState)

    private val _isValid = MutableStateFlow(false)
    val isValid = _isValid.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    private val _isExpanded = MutableStateFlow(false)
    val isExpanded = _isExpanded.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    private val _isCompleted = MutableStateFlow(false)
    val isCompleted = _isCompleted.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /**
     * Unlike the other flows this one is public and mutable, so outside code can write the page
     * index directly; pageIndex is the read-only view, and both start at 6.
     */
    val pageIndexState: MutableStateFlow<Int> = MutableStateFlow(6)
    val pageIndex = pageIndexState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 6)

    init {
        // Collecting a StateFlow never completes, so this coroutine keeps a subscriber on
        // pageIndexState, discarding each value, until viewModelScope is cancelled.
        viewModelScope.launch {
            pageIndexState.collect { }
        }
    }
}
