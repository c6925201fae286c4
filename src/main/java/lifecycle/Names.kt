// Bridge: names in package `lifecycle` (KMM-ViewModel's ViewModelScope members, see stubs/com/rickclephas/kmm/viewmodel).
package lifecycle

import com.rickclephas.kmm.viewmodel.ViewModelScope
import kotlinx.coroutines.CoroutineScope
import com.rickclephas.kmm.viewmodel.coroutineScope as scopeOf

/** ViewModelScope.coroutineScope: the coroutine scope of a view model's scope. */
val ViewModelScope.coroutineScope: CoroutineScope get() = this.scopeOf
