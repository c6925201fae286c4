// Stand-in for FirebaseSessionsComponent of the Firebase Sessions SDK (firebase-sessions), which
// no registry serves here. The app reaches one member only, the minified
// MainModule.Companion.c(source) (InstallBlockDispatcher case 18, on a value of the minified type
// g5.b_2, returning what it gives); the callers do not show what it computes, so it records the
// value it was handed and gives no replacement (null).
package com.google.firebase.sessions

interface FirebaseSessionsComponent {
    interface MainModule {
        companion object {
            private val handled = ArrayList<Any?>()

            fun c(source: Any?): Any? {
                synchronized(handled) { handled.add(source) }
                return null
            }

            /** The values c() was handed, oldest first. */
            val handledValues: List<Any?>
                get() = synchronized(handled) { handled.toList() }
        }
    }
}
