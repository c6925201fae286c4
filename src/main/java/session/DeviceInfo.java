/*
 * Exposes the Android SDK level as a string, plus a model label built by ComposeNodeHelpers.concat
 * from the manufacturer, a space and the model; both are read once at class load.
 */
package session;

import android.os.Build;

import text.ComposeNodeHelpers;

public final class DeviceInfo {
    public static final DeviceInfo instance = new DeviceInfo();
    public static final String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
    public static final String deviceModel = ComposeNodeHelpers.concat(Build.MANUFACTURER, " ", Build.MODEL);
}
