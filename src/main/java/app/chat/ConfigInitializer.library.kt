// The library bodies of app.chat.ConfigInitializer, moved here with their lines unchanged (GUIDE.md, "Merged
// classes"). Left out of the build: indices 4 and 5 are Compose animation's slideInHorizontally and
// slideOutHorizontally inlined (EnterTransitionImpl and ExitTransitionImpl are private, TransitionData internal),
// 6 is Navigation's popUpTo(id) { inclusive = true } inlined (NavOptionsBuilder's popUpToId, inclusive and
// saveState are private), 12 is Compose foundation's LocalBringIntoViewSpec default (PivotBringIntoViewSpec,
// internal), 14 a foundation pointer-type filter on q2.d0_2, 18 an app.dispatch.p() lookup no class in the tree
// holds, 22 NavGraph's start-destination step (NavGraph.impl, internal) and 28 navigation-compose's
// BackStackEntryIdViewModel initializer (internal).
package app.chat

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.lifecycle.s0_2
import androidx.lifecycle.v0_2
import app.callbacks.w_2
import app.callbacks.z_2
import app.dispatch.a0_2
import app.dispatch.i0_2
import app.dispatch.p
import app.dispatch.y_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.InternalChoiceListField
import g1.f1_2
import g1.m2_2
import g1.r_2
import java.util.ArrayList
import q2.d0_2
import app.attachment3.i1_2
import app.attachment3.k1_2
import app.attachment3.q0_2
import app.attachment3.r0_2
import app.attachment3.s_2
import app.attachment3.t_2
import app.attachment3.w0_2
import app.attachment3.x0_2
import x.t1_2
import x2.j0_2
import ym.a
import ym.b

/**
 * Picks the result by index. Each branch casts p1 to the type that index expects, so an argument
 * of another type throws ClassCastException. Any index not listed here returns null.
 */
internal fun ConfigInitializer.libraryBody(p1: Any?): Any? = when (index) {
        4 -> {
            val scope: t_2 = p1 as t_2
            // 300 is the animation length; case 4 passes direction q with scope first, while case
            // 5 passes scope first with direction r.
            val animationSpec: t1_2 = x.c_2.t(300, 0, null, 6)
            val direction: w.c_2 = w.c_2.q
            val offset: s_2 = s_2(direction, scope)
            // The second argument is 1 here and 3 in case 5. Apart from that, and the argument
            // order of s_2, both cases build the same i1_2 and k1_2 shape around their slide.
            val initialOffset: q0_2 = q0_2(offset, 1)
            val slide: i1_2 = i1_2(initialOffset, animationSpec)
            // The exit slide mirrors the enter slide in case 4, using the same 300 spec.
            val transitionData: k1_2 = k1_2(null, slide, null, null, null, 125)
            // Case 4 wraps the transition data in w0_2 and case 5 in x0_2; this is the only step
            // in which the two results differ in type.
            w0_2(transitionData)
        }

        5 -> {
            val scope: t_2 = p1 as t_2
            val animationSpec: t1_2 = x.c_2.t(300, 0, null, 6)
            val direction: w.c_2 = w.c_2.r
            val offset: s_2 = s_2(scope, direction)
            val targetOffset: q0_2 = q0_2(offset, 3)
            val slide: i1_2 = i1_2(targetOffset, animationSpec)
            val transitionData: k1_2 = k1_2(null, slide, null, null, null, 125)
            x0_2(transitionData)
        }

        6 -> {
            // The builder mutates navOptions in place; d, f, g and b are all written by this
            // branch, so it depends on nothing the caller set on them before.
            val navOptions: i0_2 = p1 as i0_2
            // Index 7 only sets popUpTo.a, so f ends true and the copied g stays as b6.r0_2 starts
            // it.
            val popUpToBuilder: Function1<Any?, Any?> = ConfigInitializer(7)
            navOptions.d = 0
            // f is reset before the builder runs, so a value left from earlier use of navOptions
            // never carries over.
            navOptions.f = false
            // A fresh b6.r0_2 is made on each call, so nothing from an earlier call reaches the
            // builder. Its a and b are read back only after the builder returns.
            val popUpTo: b6.r0_2 = b6.r0_2()
            popUpToBuilder.invoke(popUpTo)
            navOptions.f = popUpTo.a
            navOptions.g = popUpTo.b
            navOptions.b = true
            // The branch returns Unit rather than falling through to the null that unknown indexes
            // produce.
            Unit
        }

        12 -> {
            val composer: f1_2 = p1 as f1_2
            val localContext: m2_2 = j0_2.b
            // The context is read through the composer from the composition local j0_2.b and cast
            // to Context, so any other value stored there throws ClassCastException.
            val context: Context = r_2.t(composer, localContext) as Context
            // Devices with the leanback feature are treated as TV and get z_2.b; all others get
            // w_2.c.
            if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                w_2.c
            } else {
                z_2.b
            }
        }

        14 -> {
            // Null counts as passing. The result is false only when the value is non-null and its
            // a equals 2; for example, a == 1 gives true.
            val value: d0_2? = p1 as d0_2?
            !(value != null && value.a == 2)
        }

        // p1 is ignored, and the result is whatever p() returns.
        18 -> p()

        22 -> {
            val destination: y_2 = p1 as y_2
            if (destination is a0_2) {
                // The destination's own state supplies both the function b and its argument a, so
                // p1 contributes nothing to this result beyond the destination itself.
                val state = destination.s
                // Only a0_2 destinations map their state; any other y_2 yields null.
                state.b(state.a)
            } else {
                null
            }
        }

        28 -> {
            // p1 must be a w5.c_2. v0_2.b turns it into an s0_2 handle, and c6.a_2 wraps that
            // handle as the result.
            val handle: s0_2 = v0_2.b(p1 as w5.c_2)
            c6.a_2(handle)
        }

    else -> null
}
