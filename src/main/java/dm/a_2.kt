package dm

import androidx.lifecycle.LifecycleObserver

/** The lifecycle observer ServiceDefinitions body 4 adds to the main activity's lifecycle. */
class a_2 : LifecycleObserver
