/*
 * Renders a timestamp line: an optional leading composable, then a separator when no resource id
 * is given, then the formatted time of timeMillis. With relativeTime set, today or yesterday shows
 * a day phrase plus clock time, up to seven days back shows weekday and time, and anything older
 * shows month, day and time. Without it, only clock time is shown. A non-null resource id wraps
 * the text through j9.h_2.O, and d1.ab_2.b draws it with a modifier from e3.p.b built around a
 * remembered ConfigLambda(0).
 */
package app.chat.ui4

import android.text.format.DateUtils
import com.supersportbet.sa.R
import g1.g0_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import g1.L
import g1.O
import g1.R
import g1.S
import g1.T
import g1.X
import g1.a0
import g1.h
import g1.h0
import g1.k
import g1.k0
import g1.l
import g1.p

/**
 * The constructor always sets kind 0, so invoke always takes the first branch.
 */
class TimestampComposable : (Any?, Any?) -> Any? {

    val timeMillis: Long
    val relativeTime: Boolean

    /**
     * Holds the leading composable, kept untyped and cast back in invoke; arg holds the optional
     * string resource id.
     */
    val content: Any?
    val arg: Any?
    val kind: Int

    constructor(content: Function2<*, *, *>?, relativeTime: Boolean, timeMillis: Long, str: Int?) {
        kind = 0
        this.timeMillis = timeMillis
        this.relativeTime = relativeTime
        this.content = content
        arg = str
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val start = content as ((Any?, Any?) -> Any?)?
                val text = arg as Int?
                val composer = o1 as g0_2
                val changed = o2 as Int
                if (composer.O((changed and 1), (changed and 3) != 2)) {
                    if (start == null) {
                        // Each branch opens a group with its own constant key and closes it with
                        // p(false), so the composer can tell the branches apart between passes.
                        composer.X(935644185)
                        composer.p(false)
                    } else {
                        composer.X(935644186)
                        start(composer, 0)
                        // The separator follows the leading composable only when there is no
                        // resource id.
                        if (text == null) {
                            composer.X(-90289065)
                            d1.ab_2.b(
                                j9.h_2.N(R.string.smi_misc_separator, composer),
                                null,
                                0L,
                                0L,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                null,
                                composer,
                                0,
                                0,
                                262142
                            )
                            composer.p(false)
                        } else {
                            composer.X(-91839716)
                            composer.p(false)
                        }
                        composer.p(false)
                    }


                    var timestamp: String
                    val r_relativeTime = relativeTime
                    val r_timeMillis = timeMillis
                    if (r_relativeTime) {
                        val now = hl.a_2.c()
                        // Adding a day catches yesterday: a time of yesterday at 22:00 plus 24
                        // hours falls today, so it also gets the relative form.
                        if (DateUtils.isToday(r_timeMillis) || DateUtils.isToday(r_timeMillis + TimeUnit.DAYS.toMillis(
                                1
                            ))
                        ) {
                            // With DAY_IN_MILLIS as the resolution, the phrase is at day level,
                            // measured against now from hl.a_2.c().
                            val relativeTime =
                                DateUtils.getRelativeTimeSpanString(r_timeMillis, now, DateUtils.DAY_IN_MILLIS)
                                    .toString()

                            val timeFormat = SimpleDateFormat(
                                "hh:mm aa", Locale.getDefault()
                            ).format(Date(r_timeMillis))
                            timestamp = "$relativeTime - $timeFormat"
                        } else if ((TimeUnit.MILLISECONDS.toDays(now) -
                                    TimeUnit.MILLISECONDS.toDays(r_timeMillis)).toInt() <= 7
                        ) {
                            // The day gap divides raw epoch milliseconds, so days break at UTC
                            // midnight rather than local midnight. With now on day 19000, a time
                            // on day 18993 gives 7 and this weekday form, while day 18992 gives 8
                            // and the month form. Times later than tomorrow give a negative gap
                            // and also end up here.
                            timestamp =
                                SimpleDateFormat("EEE - hh:mm aa", Locale.getDefault()).format(
                                    Date(r_timeMillis)
                                )
                        } else {
                            // Anything older than seven days shows the abbreviated month and the
                            // day, with no year.
                            timestamp =
                                SimpleDateFormat("MMM d - hh:mm aa", Locale.getDefault()).format(
                                    Date(r_timeMillis)
                                )
                        }
                    } else {
                        timestamp =
                            SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(Date(r_timeMillis))
                    }

                    if (text == null) {
                        composer.X(1692767085)
                        composer.p(false)
                    } else {
                        composer.X(1692768456)
                        // The resource id is formatted with the timestamp as its only argument,
                        // and the result replaces the plain timestamp.
                        timestamp = j9.h_2.O(text, arrayOf<Any>(timestamp), composer)
                        composer.p(false)
                    }

                    // When the slot holds g1.l_2.a, a new ConfigLambda(0) is created and stored
                    // with h0; otherwise the stored instance is reused across passes.
                    var it = composer.L()
                    if (it === g1.l_2.a) {
                        it = ConfigLambda(0)
                        composer.h0(it)
                    }

                    // ConfigLambda kind 0 calls receiver.a with e3.w_2.h and Unit on the e3.a0_2
                    // receiver it is given.
                    d1.ab_2.b(
                        timestamp,
                        e3.p.b(w1.o_2.b, false, it as (e3.a0_2) -> Unit),
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262140
                    )
                    return Unit
                } else {
                    composer.R()
                    return Unit
                }
            }

            // Kind 1, foundation's SelectionHandle (its SelectionHandleIcon is private), is in TimestampComposable.library.kt.
            else -> throw UnsupportedOperationException("TimestampComposable kind 1")
        }
        return Unit
    }
}
