/*
 * Groups unrelated helpers in one class: an instance built with a kind code implements several
 * single-method interfaces, and the companion object holds static utilities. The interface methods
 * cover a collection factory chosen by kind, byte-channel wrappers, two fixed strings, a clock and
 * callbacks for a profile request. The database helpers chain together: computeHmacToken and
 * deleteCorruptedDatabase both get the file name from buildAppScopedName, which reads the
 * DatabaseConfig through getConfig, and logMessage reports what happened. The app-event helpers
 * share state on j9.k_2: activateApp may call initScheduler, which installs a single-thread
 * scheduler under the j9.k_2.c() lock, and logEvent reads and sets the j9.k_2.g flag.
 * storeDecision checks a feature-flag map before handing it to the RenderOptions payload of the
 * plugin's storage.
 */
package app.sdk.core

import android.app.Application
import android.content.Context
import android.graphics.Path
import android.net.Uri
import android.os.Bundle
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.facebook.Profile
import config.DatabaseConfig
import app.database3.DatabaseHolder
import database.DatabaseKeys
import app.database3.FallbackOpenHelperFactory
import details.ErrorDetails
import flags.EventLogger
import flags.FlagPlugin
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writer
import kotlinx.coroutines.GlobalScope
import org.json.JSONObject
import outcome.DecisionOutcome
import vm.RenderOptions
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import java.time.Instant
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.security.auth.x500.X500Principal
import kotlin.coroutines.CoroutineContext

/**
 * kind is fixed at construction and only p() reads it; every other override behaves the same
 * whatever kind is.
 */
class Flavour(@JvmField val kind: Int) :
    w5.b_2,
    hc.n_2,
    i9.d_2,
    x9.f0_2,
    `in`.s_2,
    nt.a_2,
    l3.y_2 {
    /**
     * Each call returns a new empty collection: kind 15 gives a TreeSet, kind 16 an ArrayList, and
     * any other value, e.g. 0, a TreeMap. The sorted ones have no comparator, so their elements or
     * keys must be Comparable.
     */
    override fun p(): Any =
        when (kind) {
            15 -> TreeSet<Any>()
            16 -> ArrayList<Any>()
            else -> TreeMap<Any, Any>()
        }

    override fun a(
        source: ByteReadChannel,
        coroutineContext: CoroutineContext,
    ): ByteReadChannel {
        // With coroutine contexts, the right operand of + wins, so any element in `in`.v_2.c
        // replaces the caller's element with the same key.
        val context = coroutineContext + `in`.v_2.c
        // The returned channel is the one the writer coroutine fills, so readers see only the
        // bytes the `in`.t_2 block writes from source.
        return GlobalScope.writer(context, block = `in`.t_2(true, source, null)).channel
    }

    /**
     * The read and write variants delegate to the matching `in`.p functions with the same true
     * flag that a() passes to `in`.t_2.
     */
    override fun d(source: ByteReadChannel, coroutineContext: CoroutineContext): ByteReadChannel =
        `in`.p.c(source, true, coroutineContext)

    override fun n(source: ByteWriteChannel, coroutineContext: CoroutineContext): ByteWriteChannel =
        `in`.p.d(source, true, coroutineContext)

    override fun g(): String = "ig_refresh_token"

    override fun j(): String = "refresh_access_token"

    /**
     * The instant is split into whole epoch seconds and a nanosecond remainder (0 to 999,999,999),
     * e.g. 1.5 s after the epoch gives 1 and 500,000,000. nt.g_2.g takes the nanos first.
     */
    override fun now(): nt.e_2 {
        val instant = Instant.now()
        val epochSecond = instant.epochSecond
        return nt.g_2.g(instant.nano, epochSecond)
    }

    override fun e(errorResponse: i9.i_2?) {
        // A null errorResponse is still interpolated and prints as the text null ahead of the
        // message.
        Log.e("Profile", "${errorResponse}Got unexpected exception: ")
    }

    override fun b(parameters: JSONObject?) {
        // id is null only when parameters is null, because the one-argument optString returns an
        // empty string, not null, for an absent key.
        val id = parameters?.optString(ID_FIELD)
        if (id == null) {
            Log.w("Profile", "No user ID returned on Me request")
            return
        }
        val linkUri = parameters?.optString(LINK_URI_FIELD)
        // With null as fallback, a missing picture key gives null and pictureUri stays null,
        // whereas the other fields get empty strings when their keys are absent.
        val picUri = parameters?.optString(PICTURE_URI_FIELD, null)
        val facebookName = parameters?.optString(FIRST_NAME_FIELD)
        val facebookMName = parameters?.optString(MIDDLE_NAME_FIELD)
        val facebookLName = parameters?.optString(LAST_NAME_FIELD)
        val facebookRName = parameters?.optString(FULL_NAME_FIELD)
        val profile =
            Profile(
                id,
                firstName = facebookName,
                middleName = facebookMName,
                lastName = facebookLName,
                name = facebookRName,
                linkUri = if (linkUri != null) Uri.parse(linkUri) else null,
                pictureUri = if (picUri != null) Uri.parse(picUri) else null,
            )
        i9.c0_2.d.q().a(profile, true)
    }

    /**
     * The checks run in order (featureKey, userId, then the two variation rules) and the method
     * stops at the first failure after one EventLogger.logError call carrying props {an=getFlag}
     * and the name of the offending key. featureKey must be a String or absent, or the cast
     * throws; userId goes through toString, so 42 becomes "42".
     */
    fun storeDecision(
        flags: HashMap<String, Any?>,
        context: FlagPlugin,
    ) {
        flags["context"]
        val featureKey = flags["featureKey"] as String?
        val userId = flags["userId"]?.toString()
        val props = mutableMapOf("an" to "getFlag")
        // Validate featureKey and userId
        if (featureKey.isNullOrEmpty()) {
            EventLogger.logError("ERROR_STORING_DATA_IN_STORAGE", ErrorDetails.of("key", "featureKey"), props, true, null)
            return
        }
        if (userId.isNullOrEmpty()) {
            EventLogger.logError("ERROR_STORING_DATA_IN_STORAGE", ErrorDetails.of("key", "userId"), props, true, null)
            return
        }
        // The variation ids must be boxed Int values; a Long or Double in the map makes these
        // casts throw ClassCastException.
        val rolloutKey = flags["rolloutKey"] as String?
        val experimentKey = flags["experimentKey"] as String?
        val rolloutVariationId = flags["rolloutVariationId"] as Int?
        val experimentVariationId = flags["experimentVariationId"] as Int?

        // Handle invalid variation scenarios
        if (!rolloutKey.isNullOrEmpty() && experimentKey == null && rolloutVariationId == null) {
            // Reached when a rollout key is set but experimentKey and rolloutVariationId are both
            // null, e.g. rolloutKey="r1" with no other variation fields.
            EventLogger.logError(
                "ERROR_STORING_DATA_IN_STORAGE",
                ErrorDetails.of("key", "Variation:(rolloutKey, experimentKey or rolloutVariationId)"),
                props,
                true,
                null,
            )
            return
        }
        if (!experimentKey.isNullOrEmpty() && experimentVariationId == null) {
            // Reached for experimentKey="e1" without experimentVariationId; a null or empty
            // experimentKey skips this check.
            EventLogger.logError(
                "ERROR_STORING_DATA_IN_STORAGE",
                ErrorDetails.of("key", "Variation:(experimentKey or rolloutVariationId)"),
                props,
                true,
                null,
            )
            return
        }

        // Storing the decision if everything else is valid
        val menuItem = context.client.storage
        // A null storage or payload skips storing and logs nothing; a non-null payload of another
        // type makes the cast throw.
        val renderOptions = menuItem?.payload as RenderOptions?
        if (renderOptions != null) {
            // Any Exception from storeDecision is caught and dropped, so the method returns
            // normally and logs nothing even when storing fails.
            try {
                renderOptions.storeDecision(flags)
            } catch (t: Exception) {
            }
        }

        DecisionOutcome()
    }

    companion object {
        private const val ID_FIELD = "id"
        private const val PICTURE_URI_FIELD = "profile_picture"
        private const val LINK_URI_FIELD = "link"
        private const val FIRST_NAME_FIELD = "first_name"
        private const val MIDDLE_NAME_FIELD = "middle_name"
        private const val LAST_NAME_FIELD = "last_name"
        private const val FULL_NAME_FIELD = "name"

        /**
         * Derives a database passphrase as an HMAC-SHA256 of the configured password. The key is
         * named by buildAppScopedName(context, label) and comes from one of three paths. A missing
         * alias makes a new Android Key Store HMAC key. When factory.usesWrappedKey is true, an
         * RSA-wrapped key is kept in preferences. Otherwise the key already in the Key Store is
         * used. The Base64 result goes as bytes, with format, to FallbackOpenHelperFactory.
         */
        @JvmStatic
        fun computeHmacToken(
            context: Context,
            format: Int,
            label: String?,
        ): FallbackOpenHelperFactory {
            val identifier = buildAppScopedName(context, label)
            val config = getConfig(context)
            val dbPassword = config.password

            val factory = DatabaseKeys.provider.getOrCreate(context.applicationContext).keyManager
            // An Android Key Store instance must be loaded with null parameters before
            // containsAlias or getEntry can be called.
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

            val key: SecretKey =
                if (!keyStore.containsAlias(identifier)) {
                    // Create a symmetric key in the Android Key Store.
                    val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_HMAC_SHA256, "AndroidKeyStore")
                    // The key is created under the alias identifier, so on the next call
                    // containsAlias is true and this branch is skipped.
                    val builder = KeyGenParameterSpec.Builder(identifier, 4)
                    keyGenerator.init(builder.build())
                    keyGenerator.generateKey()
                    factory.getKey(keyStore, identifier)
                } else if (factory.usesWrappedKey(keyStore, identifier)) {
                    // The HMAC key is kept in preferences, wrapped by an RSA key pair of the Android Key Store.
                    val wrappedKeys = factory.wrappedKeys
                    val preferences = wrappedKeys.preferences
                    val appContext = wrappedKeys.context
                    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                    val rsaKeyStore = KeyStore.getInstance("AndroidKeyStore")
                    rsaKeyStore.load(null)
                    if (!rsaKeyStore.containsAlias(identifier)) {
                        // The self-signed certificate runs from now to 100 years ahead, with
                        // serial 1 and subject CN=<identifier>.
                        val start: Calendar = GregorianCalendar()
                        val end: Calendar = GregorianCalendar()
                        end.add(Calendar.YEAR, 100)
                        @Suppress("DEPRECATION")
                        val spec =
                            KeyPairGeneratorSpec.Builder(appContext).setAlias(identifier)
                                .setSubject(X500Principal("CN=$identifier"))
                                .setSerialNumber(BigInteger.ONE).setStartDate(start.time)
                                .setEndDate(end.time).build()
                        val pairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
                        pairGenerator.initialize(spec)
                        pairGenerator.generateKeyPair()
                    }
                    // The cast requires the alias to hold a private key entry; any other entry
                    // type throws ClassCastException.
                    val entry = rsaKeyStore.getEntry(identifier, null) as KeyStore.PrivateKeyEntry
                    val publicKey = entry.certificate.publicKey
                    val privateKey = entry.privateKey
                    val pair = KeyPair(publicKey, privateKey)
                    // A missing preference under identifier means no wrapped key exists yet, so
                    // the else branch creates one and stores it.
                    val stored = preferences.getString(identifier, null)
                    val wrapped = if (stored != null) Base64.decode(stored, Base64.DEFAULT) else null
                    if (wrapped != null) {
                        cipher.init(Cipher.UNWRAP_MODE, pair.private)
                        cipher.unwrap(wrapped, "AES", Cipher.SECRET_KEY) as SecretKey
                    } else {
                        // The new key is made in software, wrapped with the RSA public key, stored
                        // as Base64 under identifier and returned. apply() writes asynchronously,
                        // so the preference may not be on disk yet when the token is built.
                        val keyGenerator = KeyGenerator.getInstance("HmacSHA256")
                        keyGenerator.init(SecureRandom())
                        val newKey = keyGenerator.generateKey()
                        cipher.init(Cipher.WRAP_MODE, pair.public)
                        val encoded = Base64.encodeToString(cipher.wrap(newKey), Base64.DEFAULT)
                        preferences.edit().putString(identifier, encoded).apply()
                        newKey
                    }
                } else {
                    factory.getKey(keyStore, identifier)
                }
            val token =
                Mac.getInstance(KeyProperties.KEY_ALGORITHM_HMAC_SHA256).run {
                    init(key)
                    val rawBytes = doFinal(dbPassword.toByteArray())
                    // Base64.DEFAULT ends the output with a newline, which stays in the passphrase
                    // bytes: a 32-byte HMAC gives 44 characters plus the newline, 45 bytes in all.
                    Base64.encodeToString(rawBytes, Base64.DEFAULT)
                }
            return FallbackOpenHelperFactory(token.toByteArray(), format)
        }

        @JvmStatic
        fun deleteCorruptedDatabase(
            context: Context,
            identifier: String?,
        ) {
            // Any Exception, including one from building the name, is caught and logged with the
            // exception, so the method does not throw one. A false result from deleteDatabase is
            // logged at WARNING, a true one at INFO.
            try {
                val dbName =
                    buildAppScopedName(context, identifier)
                val warning = Level.WARNING
                logMessage(
                    identifier,
                    warning,
                    "Attempting to remove corrupted database file: $dbName",
                    null,
                )
                val deleted = context.deleteDatabase(dbName)
                val infoLevel = if (deleted) Level.INFO else Level.WARNING
                logMessage(identifier, infoLevel, "Database file deleted: $deleted", null)
            } catch (exception: Exception) {
                logMessage(identifier, Level.WARNING, "Error while deleting corrupted database file", exception)
            }
        }

        /**
         * Runs up to three steps, each guarded by ca.a_2.b, with any Throwable passed to ca.a_2.a
         * so it does not escape: queueing on j9.g_2.b, on-device post-install processing, and the
         * activation check.
         */
        @JvmStatic
        fun logEvent(
            event: j9.e_2,
            accessTokenAppId: j9.b_2,
        ) {
            val eventName = event.q
            val isImplicit = event.b
            if (!ca.a_2.b(j9.g_2::class.java)) {
                try {
                    j9.g_2.b.execute(c.d_2(16, accessTokenAppId, event))
                } catch (th: Throwable) {
                    ca.a_2.a(j9.g_2::class.java, th)
                }
            }
            if (x9.q_2.b(x9.o_2.OnDevicePostInstallEventProcessing) && t9.a_2.a()) {
                val applicationId = accessTokenAppId.a
                if (!ca.a_2.b(t9.a_2::class.java)) {
                    try {
                        val manager = t9.a_2.a
                        if (!ca.a_2.b(manager)) {
                            // Explicit events always qualify, implicit ones only when listed.
                            val eligible =
                                if (isImplicit) {
                                    try {
                                        t9.a_2.b.contains(eventName)
                                    } catch (th: Throwable) {
                                        // A failed lookup counts as ineligible once it is reported
                                        // to ca.a_2.a with the manager instance.
                                        ca.a_2.a(manager, th)
                                        false
                                    }
                                } else {
                                    true
                                }
                            if (eligible) {
                                i9.o_2.c().execute(se.d_2(2, applicationId, event))
                            }
                        }
                    } catch (th: Throwable) {
                        ca.a_2.a(t9.a_2::class.java, th)
                    }
                }
            }
            // Only explicit events reach the activation check. Example: if "purchase" is logged
            // first, it gets the warning; a later fb_mobile_activate_app sets j9.k_2.g, and events
            // after that skip both. A failed read of the flag counts as not activated.
            if (!isImplicit) {
                var activateRequested = false
                if (!ca.a_2.b(j9.k_2::class.java)) {
                    try {
                        activateRequested = j9.k_2.g
                    } catch (th: Throwable) {
                        ca.a_2.a(j9.k_2::class.java, th)
                    }
                }
                if (!activateRequested) {
                    if (eventName == "fb_mobile_activate_app") {
                        if (!ca.a_2.b(j9.k_2::class.java)) {
                            try {
                                j9.k_2.g = true
                            } catch (th: Throwable) {
                                ca.a_2.a(j9.k_2::class.java, th)
                            }
                        }
                    } else {
                        ln.e_2.o(
                            i9.b0_2.APP_EVENTS,
                            "AppEvents",
                            "Warning: Please call AppEventsLogger.activateApp(...)from the long-lived activity's onResume() methodbefore logging other app events.",
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun newAuthLoggingBundle(authLoggerId: String?): Bundle {
            // Only the timestamp and authLoggerId get values here, and authLoggerId may be null.
            // The five other keys start as empty strings.
            val bundle = Bundle()
            bundle.putLong("1_timestamp_ms", System.currentTimeMillis())
            bundle.putString("0_auth_logger_id", authLoggerId)
            bundle.putString("3_method", "")
            bundle.putString("2_result", "")
            bundle.putString("5_error_message", "")
            bundle.putString("4_error_code", "")
            bundle.putString("6_extras", "")
            return bundle
        }

        /**
         * Example: name "cache" with a config name "core.db" gives "cache-core.db"; a null name
         * gives just "core.db".
         */
        @JvmStatic
        fun buildAppScopedName(
            context: Context,
            name: String?,
        ): String {
            getConfig(context)
            return if (name == null) {
                getConfig(context).name
            } else {
                "$name-" + getConfig(context).name
            }
        }

        @JvmStatic
        fun getConfig(context: Context): DatabaseConfig = DatabaseConfig.holder.getOrCreate(context.applicationContext)

        /**
         * The message is prefixed with [identifier], or [Core] when identifier is null, e.g.
         * "[cache] Database file deleted: true". Only a non-null exception also goes to
         * DatabaseHolder.factory.
         */
        @JvmStatic
        fun logMessage(
            identifier: String?,
            level: Level,
            message: String,
            exception: Exception?,
        ) {
            val prefix = if (identifier != null) "[$identifier]" else "[Core]"
            val fullMessage = "$prefix $message"

            DatabaseHolder.LOGGER.log(level, fullMessage, exception)
            exception?.let { DatabaseHolder.factory(fullMessage, it) }
        }

        @JvmStatic
        fun activateApp(
            application: Application,
            applicationId: String?,
        ) {
            // This check must come first: nothing below runs unless i9.o_2.o is set, and the
            // i9.i_2 thrown here goes to the caller.
            if (!i9.o_2.o.get()) {
                throw i9.i_2("The Facebook sdk must be initialized before calling activateApp")
            }
            // The scheduler from j9.k_2.b() must exist before execute, so initScheduler creates it
            // when it is missing; checkNotNull throws IllegalStateException if it is still null.
            if (!j9.c_2.c) {
                if (j9.k_2.b() == null) {
                    initScheduler()
                }
                checkNotNull(j9.k_2.b()).execute(aa.a_2(3))
            }
            if (!ca.a_2.b(j9.t_2::class.java)) {
                try {
                    if (!j9.t_2.c.get()) {
                        j9.t_2.a.b()
                    }
                } catch (th: Throwable) {
                    ca.a_2.a(j9.t_2::class.java, th)
                }
            }

            // A null applicationId falls back to i9.o_2.b(), and that value is passed to both
            // i9.n_2 tasks and to r9.c_2.c.
            val mutableApplicationId = applicationId ?: i9.o_2.b()

            if (!ca.a_2.b(i9.o_2::class.java)) {
                try {
                    val applicationContext = application.applicationContext
                    if (applicationContext != null) {
                        // Install events are skipped while the app events kill switch is on.
                        if (!x9.s_2.b("app_events_killswitch", i9.o_2.b(), false)) {
                            i9.o_2.c().execute(i9.n_2(applicationContext, 0, mutableApplicationId))
                        }
                        // The second task gets i9.o_2.a() as its context and 1 instead of 0, and
                        // runs only when the feature check and t9.a_2.a() both pass.
                        if (x9.q_2.b(x9.o_2.OnDeviceEventProcessing) && t9.a_2.a() &&
                            !ca.a_2.b(t9.a_2::class.java)
                        ) {
                            try {
                                val sdkContext = i9.o_2.a()
                                i9.o_2.c().execute(i9.n_2(sdkContext, 1, mutableApplicationId))
                            } catch (th: Throwable) {
                                ca.a_2.a(t9.a_2::class.java, th)
                            }
                        }
                    }
                } catch (th: Throwable) {
                    ca.a_2.a(i9.o_2::class.java, th)
                }
            }
            // Runs even when the guarded blocks above failed, since their Throwables are caught
            // there.
            r9.c_2.c(application, mutableApplicationId)
        }

        @JvmStatic
        fun initScheduler() {
            // The check and the assignment share the j9.k_2.c() lock, so a second caller finds the
            // scheduler set and returns before scheduling anything. The repeating task is
            // therefore scheduled once for each scheduler created here.
            synchronized(j9.k_2.c()) {
                if (j9.k_2.b() != null) {
                    return
                }
                val scheduler = ScheduledThreadPoolExecutor(1)
                if (!ca.a_2.b(j9.k_2::class.java)) {
                    try {
                        j9.k_2.d = scheduler
                    } catch (th: Throwable) {
                        ca.a_2.a(j9.k_2::class.java, th)
                    }
                }
            }
            val runnable = aa.a_2(6)
            val scheduler = j9.k_2.b()
            // aa.a_2(6) starts at once (delay 0) and repeats every 86400 seconds, i.e. every 24
            // hours. If storing into j9.k_2.d failed, the scheduler is null here and checkNotNull
            // throws.
            checkNotNull(scheduler)
                .scheduleAtFixedRate(runnable, 0L, 86400L, TimeUnit.SECONDS)
        }

        /**
         * Builds one straight segment from (f1, f2) to (f3, f4).
         */
        @JvmStatic
        fun createLinePath(f1: Float, f2: Float, f3: Float, f4: Float): Path {
            val linePath = Path()
            linePath.moveTo(f1, f2)
            linePath.lineTo(f3, f4)
            return linePath
        }

        @JvmStatic
        fun createBuffer(maxBufferSize: Int, channelCapacity: Int): c.h0_2 {
            val manager = af.a_2(27)
            return c.h0_2(maxBufferSize, channelCapacity, manager)
        }

        @JvmStatic
        fun wrapList(items: List<*>): d2.e0_2 {
            return d2.e0_2(items, null, 0L, 9187343241974906880L, 0)
        }

        /**
         * Items that fail to parse, including empty ones and values beyond Int range, are dropped:
         * " 1, x,3," gives [1, 3], and null gives an empty list.
         */
        @JvmStatic
        fun parseIntList(csv: String?): List<Int> {
            return if (csv != null) {
                    csv
                        .split(",")
                        .map { it.trim().toIntOrNull() }
                        .filterNotNull()
                } else {
                    null
                } ?: emptyList()
        }

        /**
         * Returns j9.i_2.AUTO, or null when ca.a_2.b(j9.k_2::class.java) is true or reading AUTO
         * throws; the read happens under the j9.k_2.c() lock.
         */
        @JvmStatic
        val defaultMode: j9.i_2?
            get() {
                synchronized(j9.k_2.c()) {
                    return if (!ca.a_2.b(j9.k_2::class.java)) {
                        try {
                            j9.i_2.AUTO
                        } catch (th: Throwable) {
                            ca.a_2.a(j9.k_2::class.java, th)
                            null
                        }
                    } else {
                        null
                    }
                }
            }

        /**
         * A referrer connection starts only while is_referrer_updated is false, and any exception
         * from starting it is ignored. startConnection does not block, so the value returned is
         * whatever install_referrer held before this call; a result from the connection is not
         * waited for.
         */
        @JvmStatic
        val installReferrer: String?
            get() {
                val deferred = gi.a_2(26)
                if (!i9.o_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                        .getBoolean("is_referrer_updated", false)
                ) {
                    val referrerClient = InstallReferrerClient.newBuilder(i9.o_2.a()).build()
                    val listener = w4.c_2(referrerClient, deferred)
                    try {
                        referrerClient.startConnection(listener)
                    } catch (e: Exception) {
                    }
                }
                return i9.o_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                    .getString("install_referrer", null)
            }
    }
}
