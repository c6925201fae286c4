package bootstrap

import android.app.Application
import app.analytics2.AnalyticsConfigurationBuilder
import app.analytics2.EventListener2
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.segment.analytics.kotlin.android.Analytics
import config.AnalyticsConfiguration
import lambdas.DispatchLambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

/**
 * The Application's start blocks: [kind] 0 is the Koin app declaration (the Android context),
 * any other kind configures analytics (context, then the Firebase Analytics provider, and the
 * factory of the Segment provider, which the Application registers last).
 * app.config2.AppInitAction holds the same two bodies in a merged class that can't compile yet.
 */
class AppContextCallback(private val app: Application, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        if (kind == 0) {
            (arg as KoinApplication).androidContext(app)
        } else {
            val builder = arg as AnalyticsConfigurationBuilder
            println("AnalyticsConfigurationBuilder: Setting context")
            builder.configuration = AnalyticsConfiguration(app)
            println("AnalyticsConfigurationBuilder: Adding Firebase Analytics provider")
            builder.entries.add(EventListener2().also { it.analytics = Firebase.analytics })
            println("AnalyticsConfigurationBuilder: Firebase Analytics provider added")
            // The Segment client (EventListener2 kind 1) is built when the Application asks for it,
            // after the builder's own providers; it tracks the application lifecycle events.
            builder.handler = DispatchLambda {
                EventListener2(1, Analytics(segmentWriteKey, app) { trackApplicationLifecycleEvents = true })
            }
        }
    }

    companion object {
        /** The Segment source's write key (a setting: the first commit carries none). */
        @JvmStatic
        var segmentWriteKey: String = "supersportbet-local"
    }
}
