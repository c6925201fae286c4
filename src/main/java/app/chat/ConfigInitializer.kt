/*
 * Bundles unrelated one-argument functions into one Function1 class, with the constructor index
 * choosing which body invoke runs. Each body casts p1 to the type it expects, so an argument of
 * the wrong type throws ClassCastException. Some bodies configure a receiver in place and return
 * Unit. Others compute a value: an unwrapped context, a text length, a dark-mode flag, or a
 * messaging SDK field built from a pre-chat field and its choices.
 */
package app.chat

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.lifecycle.s0_2
import androidx.lifecycle.v0_2
import app.dispatch.i0_2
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
import app.attachment3.r0_2
import app.attachment3.w0_2
import app.attachment3.x0_2
import x.t1_2
import x2.j0_2
import ym.a
import ym.b
import tu.a
import tu.b
import tu.c
import tu.d
import tu.g
import b6.a
import app.dispatch.b
import app.dispatch.p_2
import cj.a
import cj.b
import cj.c
import cj.d
import cj.e
import cj.f
import cj.g
import cj.h
import cj.i
import cj.k

// Each index selects a separate single-argument function body.
class ConfigInitializer(val index: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (index) {
        0 -> {
            val builder: FirebaseRemoteConfigSettings.Builder = p1 as FirebaseRemoteConfigSettings.Builder
            // 3600 seconds means fetches reach the Remote Config server at most once an hour;
            // earlier fetches use the cached values.
            builder.setMinimumFetchIntervalInSeconds(3600L)
            Unit
        }

        1 -> {
            val json: tu.g_2 = p1 as tu.g_2
            // Mutates the tu.g_2 it is given and returns Unit, so it works as a builder lambda: c,
            // g, d and a become true and b false.
            json.c = true
            json.g = true
            json.d = true
            json.b = false
            json.a = true
            Unit
        }

        2 -> w0_2.b

        3 -> x0_2.b

        4, 5, 6, 12, 14, 18, 22, 28 -> throw UnsupportedOperationException("app.chat.ConfigInitializer index $index is a library body (app/chat/ConfigInitializer.library.kt)")

        7 -> {
            val popUpTo: b6.r0_2 = p1 as b6.r0_2
            // Sets a on the b6.r0_2 receiver in place, and the result is Unit.
            popUpTo.a = true
            Unit
        }

        // Halves the Float argument, for example 10f gives 5f.
        8 -> {
            (p1 as Float) / 2f
        }

        9 -> true

        10 -> Float.NaN

        11 -> true

        13 -> Unit

        15 -> Unit

        // Returns the base context one wrapper level down, or null when the Context is not a
        // ContextWrapper; indices 17 and 19 behave the same way.
        16 -> (p1 as Context).let { if (it is ContextWrapper) it.baseContext else null }
        17 -> (p1 as Context).let { if (it is ContextWrapper) it.baseContext else null }
        19 -> (p1 as Context).let { if (it is ContextWrapper) it.baseContext else null }
        // Returns the Context only if it is an Activity, otherwise null.
        20 -> (p1 as Context).let { it as? Activity }
        21 -> {
            val destination: y_2 = p1 as y_2
            destination.p_2
        }

        23 -> {
            val navOptions: i0_2 = p1 as i0_2
            navOptions.b = true
            Unit
        }

        24 -> {
            // Builds a choice-list field when the field's k is non-null and a plain pre-chat field
            // otherwise; both branches copy the same nine properties, a through i.
            val fieldWithChoices = p1 as cj.b_2
            val field = fieldWithChoices.a
            val choiceListId = field.k
            if (choiceListId != null) {
                val choices = fieldWithChoices.b
                val name = field.a
                val order = field.b
                val labels = field.c
                val type = field.d
                val required = field.e
                val maxLength = field.f
                val userInput = field.g
                val errorType = field.h
                val isHidden = field.i
                // Presized to the number of choices. Each choice becomes one ChoiceListValue, in
                // iteration order, and an empty collection still yields a choice-list field with
                // an empty ChoiceList.
                val values: ArrayList<ChoiceListValue> = ArrayList<ChoiceListValue>(choices.size)
                val iterator = choices.iterator()
                while (iterator.hasNext()) {
                    val value = iterator.next()
                    val valueOrder = value.a
                    val valueName = value.b
                    val valueId = value.c
                    val isDefaultValue = value.d
                    val label = value.e
                    values.add(ChoiceListValue(valueOrder, valueName, valueId, isDefaultValue, label))
                }
                val choiceList: ChoiceList = ChoiceList(choiceListId, values)
                InternalChoiceListField(
                    name,
                    order,
                    labels,
                    type,
                    required,
                    maxLength,
                    choiceListId,
                    userInput,
                    errorType,
                    isHidden,
                    choiceList = choiceList
                )
            } else {
                val name = field.a
                val order = field.b
                val labels = field.c
                val type = field.d
                val required = field.e
                val maxLength = field.f
                val userInput = field.g
                val errorType = field.h
                val isHidden = field.i
                InternalPreChatField(
                    name,
                    order,
                    labels,
                    type,
                    required,
                    maxLength,
                    userInput,
                    errorType,
                    isHidden
                )
            }
        }

        25 -> {
            val text: CharSequence = p1 as CharSequence
            text.length
        }

        26 -> {
            val value: ym.t_2 = p1 as ym.t_2
            value.a.length
        }

        27 -> {
            // Masking uiMode with 48 keeps the night-mode bits, and 32 means night mode is on:
            // uiMode 33 gives 32 and true, while uiMode 17 gives 16 and false.
            val resources: Resources = p1 as Resources
            ((resources.configuration.uiMode and 48) == 32)
        }

        else -> {
            // Reached only for an index below 0 or above 28, because every value from 0 to 28 has
            // its own branch.
            r0_2.b(x.c_2.t(700, 0, null, 6), 2)
        }

    }

}
