/*
 * Holds the home screen's observable state, while subclasses supply the screen repository and the
 * virtuals league load. Compose reads state and virtualsItems as snapshot state; the current
 * screen goes out through a LiveData that a background coroutine can post to.
 */
package home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import screens.Screen

/**
 * The native home screen's view model, with the members CoroutineBody variant 2 (its screen load, the
 * only first-commit body that names it) uses. No first-commit file builds it, nor says where its
 * screen comes from or how the virtuals league loads, so those two stay abstract.
 */
abstract class HomeViewModel : ViewModel() {
    abstract val repository: ScreenRepository

    val state: MutableState<HomeState?> = mutableStateOf(null)

    /** The virtuals league's items, from the screen's VIRTUALS_LEAGUE section or loaded apart. */
    val virtualsItems: MutableState<List<Any?>> = mutableStateOf(emptyList())

    /** The screen last loaded; null after a failed load. */
    val currentScreen: ScreenLiveData = ScreenLiveData()

    abstract fun loadVirtualsLeague()
}

/** The home screen's state; the screen load sets only [Failed]. */
enum class HomeState { Failed }

/** Where the home view model's screen comes from. */
fun interface ScreenRepository {
    /**
     * Returning Result lets a failed load come back as a value rather than a thrown exception, so
     * the caller can record Failed and post null.
     */
    suspend fun getScreen(): Result<Screen>
}

/** The current screen, posted from the loading coroutine. */
class ScreenLiveData : MutableLiveData<Screen?>() {
    /**
     * postValue may be called off the main thread; the value reaches observers later on the main
     * thread, and when two posts come before dispatch only the last is delivered.
     */
    fun post(screen: Screen?) = postValue(screen)
}
