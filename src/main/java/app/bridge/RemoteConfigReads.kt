package app.bridge

import app.chat.ConfigSourceType
import app.chat.RemoteConfigService

/** RemoteConfigService.getBoolean under the parameter names the bridge passes. */
fun RemoteConfigService.getBoolean(key: String, defaultValue: Boolean, configSourceType: ConfigSourceType): Boolean =
    getBoolean(key, defaultValue, configSourceType)

/** RemoteConfigService.getFirebaseString under the parameter names the WebView client passes. */
fun RemoteConfigService.getFirebaseString(paramName: String, defaultValue: String): String =
    getFirebaseString(paramName, defaultValue)
