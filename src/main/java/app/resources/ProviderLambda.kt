/*
 * Supplies a value on demand for one of a set of numbered providers; the index given at
 * construction picks the branch each time invoke runs. Most indexes build a DrawableResource from
 * a resource key and a path under composeResources. Others return a settings store, Unit or true,
 * or throw, either for a missing composition local or with UnsupportedOperationException. Index 12
 * loads a PKCS12 client certificate from the app's assets/certs folder and returns a socket
 * factory paired with an X509 trust manager, or logs the failed step and returns null. Nothing is
 * cached, so the store, resource and certificate branches build new objects on every call.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, org.jetbrains.compose.resources.InternalResourceApi::class)
package app.resources

import java.io.ByteArrayInputStream
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager


import app.database4.SettingsStoreImpl
import app.network.StatusResolver

import drawables.DrawableResource

import functions.Action

import helpers.ComposeNodeHelpers


import logging.Logger2



/**
 * index is read on every invoke, so any value outside the listed cases, including a negative one,
 * falls to the else branch and yields the last drawable resource instead of failing.
 */
open class ProviderLambda(val index: Int) : Action {
    override fun invoke(): Any? {
        return when (index) {
            // This branch fails at once instead of returning a default, so reading the composition
            // local with no value provided ends in this exception.
            0 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            // kinds 1-4 and 11 are in ProviderLambda.library.kt (left-out.txt says why)
            1, 2, 3, 4, 11 -> throw UnsupportedOperationException("ProviderLambda kind $index")
            5 -> SettingsStoreImpl(1)
            6 -> Unit
            7 -> true
            // Each drawable branch pairs a key of the form drawable:name with the items that
            // ComposeNodeHelpers.resourceItems gives for a file path, and the key's name matches
            // the file name without its extension.
            8 -> DrawableResource("drawable:supersportbet__s_outline", ComposeNodeHelpers.resourceItems("composeResources/betkingbuilderkmp.supersportsbetapps.composessb.generated.resources/drawable/supersportbet__s_outline.xml"))
            9 -> DrawableResource("drawable:supersportbet__s_red", ComposeNodeHelpers.resourceItems("composeResources/betkingbuilderkmp.supersportsbetapps.composessb.generated.resources/drawable/supersportbet__s_red.xml"))
            10 -> DrawableResource("drawable:supersportbet_logo", ComposeNodeHelpers.resourceItems("composeResources/betkingbuilderkmp.supersportsbetapps.composessb.generated.resources/drawable/supersportbet_logo.xml"))
            12 -> {
                // Only the first asset in certs whose name ends in .pfx is used. A null listing or
                // no match returns null through the elvis operator, and an exception while listing
                // is logged and also returns null from invoke.
                val pfxName = try {
                    StatusResolver.applicationContext.assets.list("certs")?.firstOrNull { it.endsWith(".pfx") }
                } catch (e: Exception) {
                    Logger2.log(6, "⚠️ [mTLS][Android] could not list assets/certs, skipping client cert: ${e.message}", null)
                    return null
                } ?: return null

                // The whole file is read into memory, and use closes the asset stream before the
                // bytes are parsed.
                val bytes = try {
                    StatusResolver.applicationContext.assets.open("certs/$pfxName").use { it.readBytes() }
                } catch (e: Exception) {
                    Logger2.log(6, "⚠️ [mTLS][Android] cert 'certs/$pfxName' not found/unreadable, skipping client cert: ${e.message}", null)
                    return null
                }

                // The same array opens the keystore and unlocks its private keys in kmf.init, so
                // the file's store and key passwords must agree for loading to succeed.
                val password = CharArray(0)
                return try {
                    val ks = KeyStore.getInstance("PKCS12")
                    ByteArrayInputStream(bytes).use { ks.load(it, password) }

                    val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                    kmf.init(ks, password)

                    // Initialising with a null KeyStore makes the factory use the platform's
                    // default trusted certificates, so servers are checked against the system
                    // store while the client identity comes from the file.
                    val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                    tmf.init(null as KeyStore?)
                    // Only X509TrustManager entries are passed on. If the result cannot be cast
                    // back, the ClassCastException is an Exception and is caught below, so invoke
                    // returns null.
                    val x509TrustManager = aq.q_2.q0(
                        tmf.trustManagers.filterIsInstance<X509TrustManager>()
                    ) as X509TrustManager

                    val sslContext = SSLContext.getInstance("TLS")
                    // The key managers present the loaded certificate when a server requests one;
                    // a null SecureRandom lets SSLContext use its default source.
                    sslContext.init(kmf.keyManagers, arrayOf<TrustManager>(x509TrustManager), null)

                    Logger2.log(6, "✅ [mTLS][Android] client certificate loaded from 'certs/$pfxName'", null)
                    // The factory is returned together with the trust manager it was built from,
                    // so callers receive a matching pair.
                    Pair(sslContext.socketFactory, x509TrustManager)
                } catch (e: Exception) {
                    Logger2.log(6, "⚠️ [mTLS][Android] failed to load client cert from 'certs/$pfxName': ${e.message}", null)
                    null
                }
            }
            13 -> DrawableResource("drawable:acca_bonus_icon", ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/acca_bonus_icon.xml"))
            14 -> DrawableResource("drawable:calendar_icon", ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/calendar_icon.xml"))
            15 -> DrawableResource("drawable:acca_bonus_plus", ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/acca_bonus_plus.webp"))
            16 -> DrawableResource("drawable:calender_icon", ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/calender_icon.xml"))
            17 -> DrawableResource("drawable:check", ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/check.xml"))
            18 -> DrawableResource("drawable:check_circle", ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/check_circle.xml"))
            19 -> DrawableResource("drawable:check_green_circle", ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/check_green_circle.xml"))
            20 -> DrawableResource("drawable:check_grey_circle", ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/check_grey_circle.xml"))
            21 -> DrawableResource("drawable:chevron_left", ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/chevron_left.xml"))
            22 -> DrawableResource("drawable:chevron_right", ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/chevron_right.xml"))
            23 -> DrawableResource("drawable:chevron_right_fully_filled", ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/chevron_right_fully_filled.xml"))
            24 -> DrawableResource("drawable:bank", ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/bank.xml"))
            25 -> DrawableResource("drawable:close", ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/close.xml"))
            26 -> DrawableResource("drawable:close_filled", ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/close_filled.xml"))
            27 -> DrawableResource("drawable:add", ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/add.xml"))
            28 -> DrawableResource("drawable:coin", ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/coin.png"))
            else -> DrawableResource("drawable:completed_icon", ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/completed_icon.xml"))
        }
    }
}
