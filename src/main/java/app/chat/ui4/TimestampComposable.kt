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
 * Compose content lambda that serves two call shapes, chosen by kind: 0 renders a separator plus a
 * formatted timestamp text, 1 lays out a sized box or a plain control around the content.
 */
class TimestampComposable : (Any?, Any?) -> Any? {

    val timeMillis: Long
    val relativeTime: Boolean

    val content: Any?
    val arg: Any?
    val kind: Int

    constructor(content: ((Any?, Any?) -> Any?)?, relativeTime: Boolean, timeMillis: Long, str: Int?) {
        kind = 0
        this.timeMillis = timeMillis
        this.relativeTime = relativeTime
        this.content = content
        arg = str
    }

    constructor(timeMillis: Long, relativeTime: Boolean, content: w1.r_2, arg: z0.k_2) {
        kind = 1
        this.timeMillis = timeMillis
        this.relativeTime = relativeTime
        this.content = content
        this.arg = arg
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val start = content as ((Any?, Any?) -> Any?)?
                val text = arg as Int?
                val composer = o1 as g0_2
                val changed = o2 as Int
                // Skips the body when the changed bits say nothing moved and the composer can
                // skip; the else branch then calls R so the group is still accounted for.
                if (composer.O((changed and 1), (changed and 3) != 2)) {
                    if (start == null) {
                        // Each branch opens its own keyed group and closes it with p(false), so
                        // the group structure matches between recompositions whichever branch
                        // runs.
                        composer.X(935644185)
                        composer.p(false)
                    } else {
                        composer.X(935644186)
                        start(composer, 0)
                        // The separator string is drawn only when no format resource is given;
                        // with a resource, the timestamp itself carries the surrounding wording.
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
                        // Adding one day makes yesterday pass isToday too, so both today and
                        // yesterday get the relative label, such as "Yesterday - 09:15 PM".
                        if (DateUtils.isToday(r_timeMillis) || DateUtils.isToday(r_timeMillis + TimeUnit.DAYS.toMillis(
                                1
                            ))
                        ) {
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
                            timestamp =
                                SimpleDateFormat("EEE - hh:mm aa", Locale.getDefault()).format(
                                    Date(r_timeMillis)
                                )
                        } else {
                            timestamp =
                                SimpleDateFormat("MMM d - hh:mm aa", Locale.getDefault()).format(
                                    Date(r_timeMillis)
                                )
                        }
                    } else {
                        // Without relative mode only the 12-hour clock time is shown, even for
                        // messages from other days.
                        timestamp =
                            SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(Date(r_timeMillis))
                    }

                    if (text == null) {
                        composer.X(1692767085)
                        composer.p(false)
                    } else {
                        composer.X(1692768456)
                        // The resource is formatted with the timestamp as its single argument.
                        timestamp = j9.h_2.O(text, arrayOf<Any>(timestamp), composer)
                        composer.p(false)
                    }

                    // The semantics lambda is created once and remembered in the slot table; later
                    // compositions reuse the stored instance instead of allocating a new one.
                    var it = composer.L()
                    if (it === g1.l_2.a) {
                        it = ConfigLambda(0)
                        composer.h0(it)
                    }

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

            else -> {
                val r_content = content as w1.r_2
                val r_arg = arg as z0.k_2
                val composer = o1 as g0_2
                val changed = o2 as Int
                if (composer.O((changed and 1), (changed and 3) != 2)) {
                    val r_timeMillis = timeMillis
                    val r_relativeTime = relativeTime
                    // Both packed halves are NaN, i.e. no size given
                    if (r_timeMillis == 9205357640488583168L) {
                        composer.X(4389176)

                        // The click lambda is rebuilt whenever r_arg changes, so it never closes
                        // over a stale argument.
                        val argChanged = composer.h(r_arg)
                        var it2 = composer.L()
                        if (argChanged || it2 === g1.l_2.a) {
                            it2 = z0.d_2(r_arg, 1)
                            composer.h0(it2)
                        }
                        k1.a_2.f(
                            r_content,
                            it2 as () -> Unit,
                            r_relativeTime,
                            composer,
                            0
                        )
                        composer.p(false)
                    } else {
                        composer.X(3458246)

                        // relativeTime here selects between the two alignments rather than a time
                        // format.
                        val alignment =
                            if (r_relativeTime) f0.f_2.b else f0.f_2.a
                        val rawModifier = f0.i2_2.j(
                            r_content,
                            t3.h_2.b(r_timeMillis),
                            t3.h_2.a(r_timeMillis),
                            0.0f,
                            0.0f,
                            12
                        )
                        val myMeasurePolicy = f0.d2_2.a(
                            alignment,
                            w1.c_2.w,
                            composer,
                            0
                        )
                        val hash = composer.T.hashCode()
                        val locals = composer.l()
                        val content =
                            w1.a_2.c(
                                composer,
                                rawModifier
                            )
                        w2.h_2.o.javaClass
                        val onClick = w2.g_2.b
                        // Node emission order: start node, create or reuse it, then set measure
                        // policy, locals, composite hash and modifier before the child content;
                        // the closing p(true) ends this node group.
                        composer.a0()
                        if (composer.S) {
                            composer.k(onClick)
                        } else {
                            composer.k0()
                        }
                        g1.r_2.x(
                            composer,
                            myMeasurePolicy,
                            w2.g_2.f
                        )
                        g1.r_2.x(
                            composer,
                            locals,
                            w2.g_2.e
                        )
                        g1.r_2.q(
                            composer,
                            hash,
                            w2.g_2.g
                        )
                        g1.r_2.u(
                            composer,
                            w2.g_2.h
                        )
                        g1.r_2.x(
                            composer,
                            content,
                            w2.g_2.d
                        )

                        val argChanged = composer.h(r_arg)
                        var it2 = composer.L()
                        if (argChanged || it2 === g1.l_2.a) {
                            it2 = z0.d_2(r_arg, 0)
                            composer.h0(it2)
                        }
                        k1.a_2.f(
                            w1.o_2.b,
                            it2 as () -> Unit,
                            r_relativeTime,
                            composer,
                            6
                        )
                        composer.p(true)
                        composer.p(false)
                    }
                } else {
                    composer.R()
                }
            }
        }
        return Unit
    }
}
