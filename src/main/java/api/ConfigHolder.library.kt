// The library bodies of api.ConfigHolder, moved here with their lines unchanged (GUIDE.md, "Merged classes"),
// with the supertypes they implement (w5.b_2, Gson's ObjectConstructor, the Facebook SDK's registered and
// state-event listeners and provider, kotlinx-datetime's Clock, Compose's typeface factory). Left out of the
// build: parsePermissions, validateEventName, getErrorClassification, getTokenManager and getProfileManager are
// the Facebook SDK's (not in the build), createViewModelProvider reads lifecycle's internal
// DefaultViewModelProviderFactory (y5.b_2.a), createTypeface, createDefault and createNamed are Compose's
// internal PlatformTypefacesApi, now() kotlinx-datetime's Clock.System (its Instant constructor is internal)
// and construct Gson's ConstructorConstructor defaults.
package api

import android.graphics.Typeface

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import broadcast.BroadcastManager

import com.google.gson.Gson

import app.vwo.events.ApiMethod
import core.GsonProvider
import app.vwo.events.LogCategory
import core.LogHelper
import core.Response2
import app.vwo.events.ServiceContainer
import core.SettingsRequest

import events.EventIdentifiers

import font.GenericFamily
import font.Holder
import font.TypefaceFactory

import json.DefaultConstructor

import logging.LogLevel

import model.PermissionSet

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import payload.EventRequestBody

import provider.Provided

import registry.Registered

import sdk.ProfileManager
import sdk.SdkConfig
import sdk.SdkException
import sdk.TokenManager

import settings.AppSettings
import settings.AppSettingsManager
import settings.ErrorClassification

import state.StateEventBase
import state.StateEventListener

import storage.LocalCache

import time.Clock
import time.Instant
import time.Instants

import w5.b_2

import app.widgets.WidgetType

import java.util.Locale
import java.util.concurrent.ConcurrentSkipListMap
import java.util.regex.Pattern


/**
 * One class implements several unrelated interfaces, and kind picks the behaviour where they
 * differ, as construct shows. The static helpers live in the companion, and the instance members
 * follow it.
 */
internal class ConfigHolderLibrary(@JvmField val kind: Int) :
    b_2, DefaultConstructor, Registered, StateEventListener, Provided, Clock, TypefaceFactory
{
    // @JvmStatic lets Java callers reach these helpers as static methods of the class.
    companion object {

    /**
     * Sorts the permissions array into granted, declined and expired lists, each in array order. A
     * missing status reads as an empty string and matches none of them. For example, entries
     * email/granted, installed/granted and x/declined give granted [email] and declined [x].
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun parsePermissions(jsonObject: JSONObject): PermissionSet {
        // getJSONObject and getJSONArray throw JSONException when "permissions" or "data" is
        // missing.
        val jsonArray: JSONArray = jsonObject.getJSONObject("permissions").getJSONArray("data")
        // list collects granted names, list2 declined and list3 expired.
        var list: ArrayList<String>  = ArrayList<String>()
        var list2: ArrayList<String>  = ArrayList<String>()
        var list3: ArrayList<String>  = ArrayList<String>()

        var length: Int
        length = jsonArray.length()
        // An empty array skips the loop, so the result gets three empty lists.
        if (0 < length) {
            var i = 0
            // i runs from 0 to length - 1, and the loop ends once i + 1 reaches length.
            while (true) {
                val jsonObject2: JSONObject = jsonArray.optJSONObject(i)
                val optString = jsonObject2.optString("permission")
                // Entries without a permission name, or named "installed", are skipped; statuses
                // other than expired, granted and declined are dropped.
                if (optString.isNotEmpty() && optString != "installed") {
                    val optString2: String? = jsonObject2.optString("status")

                    if (optString2 != null) {
                        if (optString2.equals("expired")) {
                            list3.add(optString)
                        } else if (optString2.equals("granted")) {
                            list.add(optString)
                        } else if (optString2.equals("declined")) {
                            list2.add(optString)
                        }
                    }
                }
                if (i + 1 >= length) {
                    break
                }
                i++
            }
        }
        val permissionCategories = PermissionSet(
            9,
            false
        )
        permissionCategories.granted = list
        permissionCategories.declined = list2
        permissionCategories.expired = list3
        return permissionCategories
    }

    /**
     * Returns normally only for a name of 1 to 40 characters that is cached or matches the
     * pattern. Otherwise it throws SdkException, and matching names are cached so that later calls
     * skip the regex.
     */
    @JvmStatic
    fun validateEventName(eventName: String?) {
        // Names of exactly 40 characters pass this check.
        if (eventName == null || eventName.isEmpty() || eventName.length > 40) {
            var str: String? = eventName
            if (eventName == null) {
                // A null name appears in the message as a placeholder instead of "null".
                str = "<None Provided>"
            }
            throw SdkException(
                String.format(
                    Locale.ROOT,
                    "Identifier '%s' must be less than %d characters",
                    str,
                    40
                )
            )
        }
        val ES4: HashSet<String> = EventIdentifiers.validated
        // The lookup and the add take the lock separately, so two threads may both validate the
        // same name; adding it twice leaves the set unchanged.
        val isValidated: Boolean = synchronized(ES4) {
            ES4.contains(eventName)
        }
        if (!isValidated) {
            // The first character must be a letter, digit or underscore; spaces and hyphens are
            // allowed only after it.
            val compile = Pattern.compile("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$")
            if (!compile.matcher(eventName).matches()) {
                throw SdkException(
                    String.format(
                        "Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                        eventName
                    )
                )
            } else {
                // Only names that matched are added, so the set never holds a rejected name.
                synchronized(ES4) {
                    ES4.add(eventName)
                }
            }
        }
    }

    /**
     * Chooses the factory in this order: the one passed, then the owner's default factory, then
     * y5.b_2.a. The store always comes from the owner.
     */
    @JvmStatic
    fun createViewModelProvider(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory? = null): ViewModelProvider {
        val defaultFactory: ViewModelProvider.Factory = if (factory != null) {
            factory
        } else {
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                y5.b_2.a
            }
        }
        // Creation extras always come from the owner, even when an explicit factory is passed.
        val defaultCreationExtras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // The provider keeps view models in the owner's store, so two providers built for the same
        // owner return the same instance for the same key.
        return ViewModelProvider(owner.viewModelStore, defaultFactory, defaultCreationExtras)
    }

    /**
     * Builds a platform Typeface from an optional family name, the weight in holder and an italic
     * flag taken from w.
     */
    @JvmStatic
    fun createTypeface(family: String?, holder: Holder, w: Int): Typeface {
        var typeface = Typeface.DEFAULT
        // With weight 0, NORMAL and no family, the shared default is returned without creating a
        // typeface.
        if (w == 0 && holder == Holder.NORMAL && (family == null || family.isEmpty())) {
            return typeface
        }
        if (family != null) {
            // An empty family still reaches this call; style 0 is Typeface.NORMAL.
            typeface = Typeface.create(family, 0)
        }
        // w == 1 is passed as the italic flag.
        return Typeface.create(typeface, holder.weight, w == 1)
    }

}


     override fun onStateEvent(event: StateEventBase) {
     }

     // Synchronized on this holder, so concurrent calls on the same holder read the settings one
     // after another.
     @Synchronized
    fun getErrorClassification(): ErrorClassification {
        val appSettings: AppSettings? = AppSettingsManager.getAppSettings(SdkConfig.getApplicationId())
        // Without settings for the current application id, the default classification is used.
        if (appSettings == null) {
            return ErrorClassification.getDefaultClassification()
        }
        return appSettings.errorClassification
    }

     fun getTokenManager(): TokenManager {
        // Double-checked so that the lock is only taken while the instance is still unset.
        if (TokenManager.instance == null) {
            synchronized(this) {
                if (TokenManager.instance == null) {
                    // The manager gets the shared BroadcastManager for the application context and
                    // LocalCache(1), while getProfileManager passes LocalCache(2).
                    TokenManager.instance = TokenManager(
                         BroadcastManager.getInstance(SdkConfig.getApplicationContext()),
                         LocalCache(1)
                    )
                }
            }
        }
        return TokenManager.instance!!
    }

    // Returns the current wall-clock time as an Instant built from whole seconds and a nanosecond
    // remainder.
    override fun now(): Instant {
        val currentTimeMillis = System.currentTimeMillis()
        // Floor division keeps instants before the epoch on the correct second
        val seconds = currentTimeMillis.floorDiv(1000L)
        // For -1500 ms, seconds is -2 and nanos is 500000000.
        val nanos = (currentTimeMillis.mod(1000L) * 1000000).toInt()
        // Values outside the Instant range are clamped to MIN or MAX.
        if (seconds < -31557014167219200L) {
            return Instant.MIN
        }
        if (seconds > 31556889864403199L) {
            return Instant.MAX
        }
        // For 1500 ms after the epoch, this passes nanos 500000000 and seconds 1.
        return Instants.of(nanos, seconds)
    }

     // kind 16 gives an insertion-ordered set, 17 a sorted concurrent map, and every other kind an
     // insertion-ordered map.
     override fun construct(): Any = when(kind) {
         // Each call returns a new empty collection, so no two constructed objects share state.
         16 ->  LinkedHashSet<Any>()
          17 -> ConcurrentSkipListMap<Any, Any>()
                              else -> LinkedHashMap<Any, Any>()
     }

     // The lock is this holder, so the check and the creation cannot interleave for calls on the
     // same holder.
     @Synchronized
    fun getProfileManager(): ProfileManager {
        // Unlike getTokenManager, there is no unlocked first check, so every call takes the lock.
        if (ProfileManager.instance == null) {
            ProfileManager.instance = ProfileManager(
                BroadcastManager.getInstance(SdkConfig.getApplicationContext()),
                LocalCache(2)
            )
        }
        return ProfileManager.instance!!
    }

     override fun createDefault(weight: Holder, style: Int): Typeface {
         // style is passed as w, so 1 asks for italic. Style 0 with Holder.NORMAL returns
         // Typeface.DEFAULT without creating a new typeface.
         return createTypeface(null, weight, style)
     }

    override fun createNamed(user: GenericFamily, holder: Holder, style: Int): Typeface {
        // user.name becomes the family that Typeface.create looks up, and a name the platform does
        // not know gives its default family.
        return createTypeface(user.name, holder, style)
    }


}
