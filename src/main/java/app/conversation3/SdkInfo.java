/*
 * Reads the device's Android API level once, at class load, into a static constant.
 */
package app.conversation3;

import android.os.Build;

public abstract class SdkInfo {

    public static final int sdkInt = Build.VERSION.SDK_INT;
}
