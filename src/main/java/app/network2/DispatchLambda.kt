package app.network2

import android.content.Context
import android.util.Log
import android.webkit.WebView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.salesforce.android.smi.core.internal.InternalCoreClient
import e3.a0_2
import e3.w_2
import e3.y_2
import java.util.logging.Level
import e3.a

/**
 * One callable shared by many call sites; kind picks the branch, and an unknown kind falls to the
 * last branch, which casts the value to Int.
 */
class DispatchLambda(val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val context = value as Context
                // Each call builds a new monitor; NetworkMonitor.instanceHolder passes this branch
                // as its initializer.
                return NetworkMonitor(context)
            }
            1 -> return value
            3 -> {
                y_2.c(value as a0_2, 1)
                return Unit
            }
            4 -> {
                value as String
                return Unit
            }
            5 -> {
                y_2.c(value as a0_2, 0)
                return Unit
            }
            11 -> {
                return value as Int
            }
            12 -> {
                y_2.c(value as a0_2, 1)
                return Unit
            }
            13 -> {
                value as WebView
                return Unit
            }
            15 -> {
                value as String?
                val fcmToken = value
                // A null token is only logged, and the launch path goes on.
                if (fcmToken == null) {
                    Log.w("FCM", "FCM token missing at launch")
                }
                return Unit
            }
            16 -> {
                value as String?
                val fcmToken2 = value
                if (fcmToken2 == null) {
                    Log.w("FCM", "FCM token missing after Optimove init")
                    FirebaseCrashlytics.getInstance().log("FCM token missing after Optimove init")
                }
                return Unit
            }
            17 -> {
                value as String
                return Unit
            }
            18 -> {
                value as a0_2
                return Unit
            }
            19 -> {
                val receiver = value as a0_2
                receiver.a(w_2.h, Unit)
                return Unit
            }
            27 -> {
                (value as () -> Any?).invoke()
                return Unit
            }
            28 -> {
                val zoomScale = value as Float
                return x.k_2(zoomScale)
            }
            2, 6, 7, 8, 9, 10, 14, 20, 21, 22, 23, 24, 25, 26 -> throw UnsupportedOperationException("DispatchLambda kind $kind: its body is in DispatchLambda.library.kt")
            else -> throw UnsupportedOperationException("DispatchLambda kind $kind: its body is in DispatchLambda.library.kt")
        }
    }
}
