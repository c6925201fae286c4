/*
 * Runs one of two startup steps, chosen by the type given at construction, on the object passed to
 * invoke. Type 0 binds the application as Koin's Android context. Any other type wires an
 * analytics configuration builder: it sets the application's context holder as the builder's
 * configuration, adds a dispatcher provider that always returns one shared holder, and queues a
 * Firebase Analytics listener in the builder's pending entries.
 */
package app.config2

import app.analytics2.AnalyticsConfigurationBuilder
import app.analytics2.EventListener2
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.daltenor.supersportbet.SuperSportsBetApp
import app.dispatch2.DispatchHolder
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import platform.ContextHolder
import providers.AppContextProvider

/**
 * Action for any initiation from application
 * */
class AppInitAction(private val app: SuperSportsBetApp, private val type: Int /*Kinds of initiations*/) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // Only 0 is matched exactly, so every other value, negative ones included, takes the
        // analytics branch.
        when (type) {
            0 -> { /*Execute on koin start*/
                val koinApplication = arg as KoinApplication

                koinApplication.androidContext(app)
            }
            else /*CASE FIREBASE*/ -> {
                // The cast throws if invoke gets anything other than this builder for a non-zero
                // type.
                val builder = arg as AnalyticsConfigurationBuilder

                val contextHolder = ContextHolder(app)
                println("AnalyticsConfigurationBuilder: Setting context")
                builder.configuration = contextHolder /*Set context to the builder*/
                val dispatchHolder = DispatchHolder(contextHolder)
                builder.dispatcherProvider = { dispatchHolder }
                builder.configuration?.let {
                    dispatchHolder.handlers.add(AppContextProvider(it.context))
                }

                println("AnalyticsConfigurationBuilder: Adding Firebase Analytics provider")
                /*And add a provider*/
                builder.pendingEntries.add(EventListener2().also { eventListener ->
                    eventListener.analytics = Firebase.analytics
                })
                println("AnalyticsConfigurationBuilder: Firebase Analytics provider added")
            }
        }
    }
}
