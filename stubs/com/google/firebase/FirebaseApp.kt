// Stand-in for the Firebase core SDK (com.google.firebase:firebase-common), which no registry
// serves here: keeps the apps initialised in this process, one per name, each with the options it
// was built with. Written from the app's callers (SuperSportsBetApp).
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(
    val applicationContext: Context,
    val name: String,
    val options: FirebaseOptions,
) {
    override fun toString(): String = "FirebaseApp(name=$name, projectId=${options.projectId})"

    companion object {
        const val DEFAULT_APP_NAME = "[DEFAULT]"

        /**
         * Apps stay registered for the life of the process here, while the real FirebaseApp also
         * has delete(), which frees the name for a later initializeApp.
         */
        private val apps = LinkedHashMap<String, FirebaseApp>()

        /** Every app initialised so far, in the order they were initialised. */
        @JvmStatic
        fun getApps(context: Context): List<FirebaseApp> = synchronized(apps) { apps.values.toList() }

        /** The default app; throws IllegalStateException when it has not been initialised. */
        @JvmStatic
        fun getInstance(): FirebaseApp = getInstance(DEFAULT_APP_NAME)

        @JvmStatic
        fun getInstance(name: String): FirebaseApp = synchronized(apps) {
            apps[name] ?: throw IllegalStateException(
                "FirebaseApp with name $name doesn't exist. Call FirebaseApp.initializeApp() first."
            )
        }

        @JvmStatic
        fun initializeApp(context: Context, options: FirebaseOptions): FirebaseApp =
            initializeApp(context, options, DEFAULT_APP_NAME)

        @JvmStatic
        fun initializeApp(context: Context, options: FirebaseOptions, name: String): FirebaseApp =
            synchronized(apps) {
                check(name !in apps) { "FirebaseApp name $name already exists!" }
                val app = FirebaseApp(context.applicationContext ?: context, name, options)
                apps[name] = app
                app
            }
    }
}
