package app.coroutines

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** androidx.lifecycle's viewModelScope: cancelled when the view model is cleared. */
val ViewModel.scope: CoroutineScope get() = viewModelScope
