package app.core

import android.util.Log
import bridge.MapHandler
import java.util.LinkedHashMap
import nav.ScreenSwitcher
import okhttp3.ResponseBody
import push.TokenCookieHandler
import push.onMissingToken
import push.onToken
import screens.DefaultScreen
import screens.ItemScreen
import screens.ScreenItem
import screens.ScreenState

/** One-argument callback shared by many call sites; [which] selects the behaviour applied to [target]. */
class SwitchLambda(
    val target: Any?,
    val which: Int,
) : (Any?) -> Any? {
    constructor(which: Int, target: Any?, extra: Any?) : this(target, which)

    override fun invoke(argument: Any?): Any? = when (which) {
        // Kinds 0-2, 4-13, 15-22 and 25-28 are library code (Compose runtime, saveable, text input, fonts,
        // pager and text selection, OkHttp's DiskLruCache, kotlin-reflect, coroutines and Ktor's engine jobs,
        // kotlinx.serialization's descriptors, Compose resources' vector XML, Room, the drawable
        // painter), moved to SwitchLambda.library.kt.
        0, 1, 2, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 15, 16, 17, 18, 19, 20, 21, 22, 25, 26, 27, 28 -> throw UnsupportedOperationException("SwitchLambda kind $which: library code, left out")
        3 -> {
            (target as ResponseBody).close()
            Unit
        }
        14 -> {
            val cookies = target as TokenCookieHandler
            val token = argument as String?
            if (token != null) {
                Log.i("FCM", "FCM token persisted to cookie (${token.length} chars)")
                cookies.onToken(token)
            } else {
                Log.i("FCM", "FCM token missing; cookie not set")
                cookies.onMissingToken()
            }
            Unit
        }
        // True only when the screen state equals an item screen for this item.
        23 -> (argument as ScreenState).equals(ItemScreen(target as ScreenItem))
        24 -> {
            (target as ScreenSwitcher).show(DefaultScreen)
            Unit
        }
        else -> {
            val handler = target as MapHandler
            val list = argument as List<*>
            // LinkedHashMap keeps the keys in list order, and a repeated key keeps its last value.
            val map = LinkedHashMap<String, Any?>()
            // An odd count would leave a key without a value, so such lists are rejected before
            // the map is built.
            if (list.size % 2 != 0) {
                throw IllegalStateException("non-zero remainder")
            }
            // The list alternates keys and values.
            var i = 0
            while (i < list.size) {
                map[list[i] as String] = list[i + 1]
                i += 2
            }
            handler.invoke(map)
        }
    }
}
