/*
 * Sets up biometric login. A manager holds the context wrapper, a settings store and the
 * navigator, and its one shown action stores the flag that stops the prompt from being shown
 * twice.
 */
package app.biometric

import android.content.Context
import navigation.AppNavigator
import settings.SettingsStore

/** Something that can set up biometric login. */
interface BiometricProvider

/** Supplies the application context. */
class ContextProvider(val context: Context)

/**
 * Biometric login set-up: [biometricPrefs] holds whether the prompt was already requested
 * ("isBioRequested"), [navigator] opens the prompt screen.
 */
class BiometricSetupManager(
    val contextProvider: ContextProvider,
    val biometricPrefs: SettingsStore,
    val navigator: AppNavigator,
) : BiometricProvider {
    /** Records that the biometric prompt was shown, so it is not shown again. */
    fun markRequested() {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this call already sees true.
        biometricPrefs.sharedPreferences.edit().putBoolean("isBioRequested", true).apply()
    }
}
