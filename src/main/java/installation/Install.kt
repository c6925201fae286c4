/*
 * Describes this installation to the messaging service: the app's display label plus a device
 * record with its id, SDK level and manufacturer-model string, all built from a Context by
 * Install.of.
 */
package installation

import android.content.Context
import android.os.Build
import session.SessionDevice

/** This app installation as the messaging service is told about it. */
class Install(val appName: String, val device: Device) {

    class Device(val deviceId: String, val info: Info)

    class Info(val sdkVersion: String, val deviceModel: String)

    companion object {
        /** The installation of the app [context] belongs to; the device id is kept across starts. */
        fun of(context: Context): Install {
            // The label is read from the application context, so any component's context gives the
            // same result.
            val appContext = context.applicationContext
            val appName = appContext.applicationInfo.loadLabel(appContext.packageManager).toString()
            // SDK_INT 34 becomes the string "34"; the model string is the manufacturer, one space,
            // then the model.
            val info = Info(Build.VERSION.SDK_INT.toString(), "${Build.MANUFACTURER} ${Build.MODEL}")
            return Install(appName, Device(SessionDevice.get(appContext).deviceId, info))
        }
    }
}
