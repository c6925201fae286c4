/*
 * Immutable value holding three boolean web view feature switches; equals, hashCode and toString
 * each use all three fields.
 */
package app.webview;

import hash.HashAppend;

public final class WebViewFeatureFlags {
    public final boolean isNativeLoginEnabled;
    public final boolean isBiometricLoginAllowed;
    public final boolean isWebNotificationToggle;

    public WebViewFeatureFlags(boolean z, boolean z2, boolean z3) {
        this.isNativeLoginEnabled = z;
        this.isBiometricLoginAllowed = z2;
        this.isWebNotificationToggle = z3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebViewFeatureFlags)) {
            return false;
        }
        WebViewFeatureFlags webViewFeatureFlags = (WebViewFeatureFlags) other;
        // Two instances are equal only when all three flags match.
        return this.isNativeLoginEnabled == webViewFeatureFlags.isNativeLoginEnabled && this.isBiometricLoginAllowed == webViewFeatureFlags.isBiometricLoginAllowed && this.isWebNotificationToggle == webViewFeatureFlags.isWebNotificationToggle;
    }

    @Override
    public final int hashCode() {
        // The native flag's hash is multiplied by 31 and combined by HashAppend.append with 31 and
        // the biometric flag, then the notification flag's hash is added. Every field used in
        // equals feeds the hash, so equal flags give equal hashes.
        return Boolean.hashCode(this.isWebNotificationToggle) + HashAppend.append(Boolean.hashCode(this.isNativeLoginEnabled) * 31, 31, this.isBiometricLoginAllowed);
    }

    @Override
    public final String toString() {
        return "WebViewFeatureFlags(isNativeLoginEnabled=" + this.isNativeLoginEnabled + ", isBiometricLoginAllowed=" + this.isBiometricLoginAllowed + ", isWebNotificationToggle=" + this.isWebNotificationToggle + ")";
    }
}
