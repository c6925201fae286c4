package cache

import androidx.lifecycle.ViewModel
import session.UserProfile

/** The view model ViewModelFactory (variant 1) builds for a session's profile; nothing reads more of it. */
@Suppress("UNUSED_PARAMETER")
class CacheViewModel(profile: UserProfile) : ViewModel()
