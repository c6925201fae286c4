package app.lifecycle

import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scope of a view model's [lifecycle] scope. */
fun lifecycleScope(lifecycle: ViewModelScope): CoroutineScope = lifecycle.coroutineScope
