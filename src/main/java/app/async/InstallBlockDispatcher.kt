/*
 * Bundles many small configuration and mapping lambdas into one function object: the caseId fixed
 * at construction selects which branch of invoke runs for every call. The branches set up HTTP
 * client pieces (timeouts, retry, JSON negotiation, logging, default headers, cookie redaction,
 * tracing hooks), fill Compose semantics and graphics-layer values, convert form-input data into
 * InputSection objects, and find the hosting Activity of a composition. Each branch casts the
 * receiver to the one type it expects, so an instance must only be handed receivers for its own
 * case; any other receiver fails with ClassCastException. Case 7 creates a nested instance with
 * case 9, and caseId is the only state an instance holds.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.async

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.g0_2
import app.chat.ui.RetryBlockDispatcher
import app.client.HttpClientFactory
import app.config.ClientConfig
import app.effects.EffectDisposer
import app.network.HttpLogger
import app.network.SensitiveCookies
import app.network.TracingInterceptorConfig
import app.network.TracingRequestHook
import app.network.TracingResponseHook
import com.google.firebase.sessions.FirebaseSessionsComponent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import app.ui.g9_2
import app.ui.n6_2
import app.ui.o1_2
import app.ui.r3_2
import app.ui.t1_2
import g1.f1_2
import java.util.Locale
import kotlin.reflect.typeOf
import lm.b1
import lm.j1_2
import lm.l0_2
import app.attachment3.r0_2
import w2.k0_2
import x2.j0_2
import g1.d
import g1.e
import g1.f
import g1.g
import g1.h
import g1.i
import g1.j
import g1.k
import e3.a
import lm.a
import lm.b
import lm.c
import ym.s
import um.a_3
import mm.a
import mm.b
import lm.f
import qm.c
import qm.e
import tu.a
import tu.b
import tu.c
import tu.d
import tu.e
import tu.h
import b6.s
import u2.r
import w2.a
import w2.c
import om.a

/**
 * caseId is read on every invoke and never changes, so one instance always behaves as the same
 * lambda; values outside 0 to 28 fall through to the else branch.
 */
class InstallBlockDispatcher(
    @JvmField val caseId: Int,
) : (Any?) -> Any? {

    /**
     * The factory argument is not stored or read; this constructor only pins caseId to 12, the
     * default-header block.
     */
    constructor(factory: HttpClientFactory) : this(12)

    /**
     * Configuration branches mutate their receiver and return Unit, while mapping branches return
     * a computed value (a spec, a Boolean, an InputSection, an Activity or null), so callers must
     * treat the result according to the case they built.
     */
    override fun invoke(receiver: Any?): Any? = when (caseId) {
        0 -> {
            val spacer = receiver as w.t_2
            // Cases 0 to 2 build the same spec from the same four arguments; case 1 differs only
            // by passing it to r0_2.b instead of r0_2.c.
            val enter = x.c_2.t<Float>(
                700,
                0,
                null,
                6,
            )
            r0_2.c(
                enter,
                2,
            )
        }
        1 -> {
            val spacer = receiver as w.t_2
            val enter = x.c_2.t<Float>(
                700,
                0,
                null,
                6,
            )
            r0_2.b(
                enter,
                2,
            )
        }
        2 -> {
            val spacer = receiver as w.t_2
            val enter = x.c_2.t<Float>(
                700,
                0,
                null,
                6,
            )
            r0_2.c(
                enter,
                2,
            )
        }
        // Returns the s property of the receiver without changing anything.
        3 -> {
            (receiver as b6.j).s
        }
        4 -> {
            // Three fields are filled from durations: b and a both get 60 seconds and c gets 2
            // minutes.
            val r = receiver as b1
            val durations = nt.b_2.b
            val seconds = nt.d_2.SECONDS
            val requestDuration = nt.g_2.n(
                60,
                seconds,
            )
            val l = nt.b_2.d(
                requestDuration,
            )
            // Each converted value goes through b1.a before it is assigned, so whatever that call
            // checks runs before the receiver's field changes.
            b1.a(
                l,
            )
            r.b = l
            val connectDuration = nt.g_2.n(
                60,
                seconds,
            )
            val l2 = nt.b_2.d(
                connectDuration,
            )
            b1.a(
                l2,
            )
            r.a = l2
            val socketDuration = nt.g_2.n(
                2,
                nt.d_2.MINUTES,
            )
            val l3 = nt.b_2.d(
                socketDuration,
            )
            b1.a(
                l3,
            )
            r.c = l3
            Unit
        }
        5 -> {
            // Both RetryBlockDispatcher instances and f are assigned before RetryConfigStatics.a
            // runs, so that call sees the finished configuration rather than defaults.
            val l0 = receiver as l0_2
            val x6 = RetryBlockDispatcher(
                4,
            )
            l0.a = x6
            val x7 = RetryBlockDispatcher(
                5,
            )
            val n = 5
            l0.f = n
            l0.b = x7
            lm.RetryConfigStatics.a(
                l0,
            )
            Unit
        }
        6 -> {
            // Two entries are registered in a fixed order, x_2.b first and then j.b; config.a
            // receives them one after another.
            val config = receiver as om.c_2
            val firstEntry = `in`.x_2.b
            config.a(
                firstEntry,
            )
            val secondEntry = `in`.j.b
            config.a(
                secondEntry,
            )
            Unit
        }
        7 -> {
            val negotiation = receiver as pm.b_2
            val contentType = ym.e_2.s
            // A nested dispatcher with caseId 9 supplies the builder block, so the settings
            // applied to the JSON instance come from case 9 below, layered on tu.d_2.d as the
            // base.
            val jsonBlock = InstallBlockDispatcher(9)
            val defaultJson = tu.d_2.d
            val json = a9.a_2.b(defaultJson, jsonBlock)
            // The built JSON instance is registered with the negotiation receiver for content type
            // ym.e_2.s.
            gn.b_2.a(negotiation, json, contentType)
            Unit
        }
        8 -> {
            val qmh = receiver as qm.h_2
            // Logging is set up on the receiver: e gets the NONE constant and c gets a new
            // HttpLogger, one per invocation.
            val wallet = qm.e_2.NONE
            qmh.e = wallet
            val u = HttpLogger()
            qmh.c = u
            Unit
        }
        9 -> {
            // Sets flags on the builder: d and b false; e, c and a true; h the literal "type".
            // Case 7 relies on these values for every JSON instance it builds.
            val init = receiver as tu.g_2
            val empty = false
            init.d = empty
            val default = true
            init.e = default
            init.c = default
            val module = "type"
            init.h = module
            init.a = default
            init.b = empty
            Unit
        }
        10 -> {
            val request = receiver as um.d_2
            val url = request.a_3
            val lookupKey = yl.a_2.t(
                url,
            )
            val path = url.a_3
            val ignoreCase = true
            if (mt.n_2.p0(lookupKey, "/login", ignoreCase)) {
            } else if (mt.n_2.p0(lookupKey, "/registration/", ignoreCase)) {
            } else {
            }
            // The predicate returns the negation of mt.n_2.p0 applied case-insensitively to the
            // URL's a_3 and the given literal, so a request for which p0 reports a match yields
            // false and every other request yields true.
            val startsWith = !mt.n_2.p0(path, "example-cms", ignoreCase)
            startsWith
        }
        11 -> {
            val userAgentConfig = receiver as j1_2
            // ClientConfig.userAgent() is read on each invocation, so the stored value reflects
            // the configuration at install time.
            val e = ClientConfig.userAgent()
            userAgentConfig.a = e
            Unit
        }
        12 -> {
            // Adds five headers in a fixed order: discrimination-id, Accept-Language, Origin,
            // app-version and app-name; the first three values are read from ClientConfig at call
            // time and the last two are literals.
            val request = receiver as lm.f_2
            val d1 = ClientConfig.discriminationId()
            um.RequestUtils.header(
                request,
                "discrimination-id",
                d1,
            )
            val headers = ym.q_2.a
            val s1 = ClientConfig.acceptLanguage
            um.RequestUtils.header(
                request,
                "Accept-Language",
                s1,
            )
            val c2 = ClientConfig.baseUrl()
            val c = '/'
            // Origin is not the raw base URL but the result of mt.n_2.c1 applied with the '/'
            // character.
            val c3 = mt.n_2.c1(
                c2,
                c,
            )
            um.RequestUtils.header(
                request,
                "Origin",
                c3,
            )
            val s2 = "2.1.0"
            um.RequestUtils.header(
                request,
                "app-version",
                s2,
            )
            val s3 = "ExampleWagerApp"
            um.RequestUtils.header(
                request,
                "app-name",
                s3,
            )
            Unit
        }
        13 -> {
            // Masks the value of a cookie whose name is listed as sensitive
            var str = receiver as String
            val redacted = "=<redacted>"
            // keyView is computed from the text around the first "=" and keeps the cookie-name
            // part used for the masked form.
            val keyView = mt.n_2.a1(
                mt.n_2.W0(
                    str,
                    "=",
                ),
            ).toString()
            // Every sensitive name is tested against the lowercased whole input string; with an
            // empty names collection any returns false and the cookie passes through unchanged.
            val matches = SensitiveCookies.names.any { next ->
                val l = mt.n_2.a1(
                    str,
                ).toString()
                val lp = Locale.ROOT
                val lower = l.lowercase(
                    lp,
                )
                mt.u_2.l0(
                    lower,
                    next,
                    false,
                )
            }
            if (matches) {
                // On a match the output is keyView followed by "=<redacted>", so the name survives
                // and the value is dropped; otherwise the original string is returned.
                str = keyView + redacted
            }
            str
        }
        14 -> {
            val str = receiver as String
            // Masks unconditionally: "session" becomes "session=<redacted>".
            str + "=<redacted>"
        }
        15 -> {
            val innerConfig = receiver as mm.b_2
            val configuration = innerConfig.b
            // The configuration must be a TracingInterceptorConfig; any other type throws
            // ClassCastException before the null checks run.
            val tracingInterceptor = configuration as TracingInterceptorConfig
            // span and appSettings are mandatory and checked before any hook is installed, so a
            // missing one leaves the client without either hook; metrics is passed on even when
            // null.
            val span = tracingInterceptor.span
                ?: throw IllegalArgumentException("TracingInterceptor requires span to be set in the configuration.")
            val settings = tracingInterceptor.appSettings
                ?: throw IllegalArgumentException("TracingInterceptor requires appSettings to be set in the configuration.")
            val metrics = tracingInterceptor.metrics
            val id = "OtelSpanIdKey"
            // typeOf is wrapped so a failure to build type information yields null rather than
            // aborting installation; the key then carries only the class.
            val otelSpanIdKey = on.a_2(
                String::class,
                try {
                    typeOf<String>()
                } catch (e: Throwable) {
                    null
                },
            )
            val otelKey = `in`.a_2<String>(
                id,
                otelSpanIdKey,
            )
            val id1 = "RequestStartTime"
            val requestStartTime = on.a_2(
                Long::class,
                try {
                    typeOf<Long>()
                } catch (e: Throwable) {
                    null
                },
            )
            val requestStartKey = `in`.a_2<Long>(
                id1,
                requestStartTime,
            )
            // The request and response hooks receive the same otelKey and requestStartKey
            // instances, so both refer to identical per-request keys.
            val interceptor = TracingRequestHook(
                requestStartKey,
                span,
                otelKey,
                settings,
                null,
            )
            val requestHook = mm.h_2.b
            // The request hook is registered under mm.h_2.b before the response hook under
            // mm.h_2.p.
            innerConfig.a(
                requestHook,
                interceptor,
            )
            val tfr = TracingResponseHook(
                otelKey,
                requestStartKey,
                span,
                metrics,
                null,
            )
            val responseHook = mm.h_2.p
            innerConfig.a(
                responseHook,
                tfr,
            )
            Unit
        }
        16 -> {
            receiver as g1.a0_2
            // The receiver is only type-checked; each call returns a new EffectDisposer built with
            // 0.
            EffectDisposer(0)
        }
        17 -> {
            val output = receiver as wi.j
            val viewText = output.a
            val type = viewText.d
            // Only SingleInputSection is converted; any other section type throws g0_2(0).
            when (type) {
                InputSection.SectionType.SingleInputSection -> {
                    val selectEntity = output.b
                    // Sources are tried in priority order: the select entity (b), then the date
                    // entity (c), then the text entity (d); if all three are null the whole result
                    // is null, not a section.
                    val input: Input? = if (selectEntity != null) {
                        val inputEntity = selectEntity.a
                        val choices = selectEntity.b
                        val choiceScreen = inputEntity.h
                        val value = inputEntity.c
                        // OptionPickerInput and SelectInput share every argument except the last,
                        // which comes from inputEntity.g for the picker and inputEntity.f
                        // otherwise; each choice is mapped with inputEntity.a.
                        when (choiceScreen) {
                            Input.InputType.OptionPickerInput -> {
                                Input.OptionPickerInput(
                                    inputEntity.b,
                                    TitleItem.DefaultTitleItem(
                                        value,
                                    ),
                                    inputEntity.d,
                                    inputEntity.e,
                                    choices.map { ci.c_2.c(it, inputEntity.a) },
                                    inputEntity.g,
                                )
                            }
                            else -> {
                                Input.SelectInput(
                                    inputEntity.b,
                                    TitleItem.DefaultTitleItem(
                                        value,
                                    ),
                                    inputEntity.d,
                                    inputEntity.e,
                                    choices.map { ci.c_2.c(it, inputEntity.a) },
                                    inputEntity.f,
                                )
                            }
                        }
                    } else {
                        val dateEntity = output.c
                        if (dateEntity != null) {
                            Input.DatePickerInput(
                                dateEntity.b,
                                TitleItem.DefaultTitleItem(
                                    dateEntity.c,
                                ),
                                dateEntity.d,
                                dateEntity.e,
                                dateEntity.f,
                                dateEntity.g,
                                dateEntity.h,
                                dateEntity.i,
                            )
                        } else {
                            val textEntity = output.d
                            if (textEntity != null) {
                                Input.TextInput(
                                    textEntity.b,
                                    TitleItem.DefaultTitleItem(
                                        textEntity.c,
                                    ),
                                    textEntity.d,
                                    textEntity.e,
                                    textEntity.f,
                                    textEntity.g,
                                    textEntity.h,
                                    textEntity.i,
                                    textEntity.j,
                                    textEntity.k,
                                )
                            } else {
                                null
                            }
                        }
                    }
                    // The section wraps the chosen input together with viewText.b and viewText.c.
                    if (input != null) {
                        InputSection.SingleInputSection(
                            input,
                            viewText.b,
                            viewText.c,
                        )
                    } else {
                        null
                    }
                }
                else -> throw g0_2(0)
            }
        }
        18 -> {
            val source = receiver as g5.b_2
            FirebaseSessionsComponent.MainModule.Companion.c(
                source,
            )
        }
        19 -> {
            // Walks the context wrappers up to the hosting activity
            val composer = receiver as f1_2
            val b = j0_2.b
            // The Context comes from the composer via j0_2.b and may be null.
            var context = g1.r_2.t(
                composer,
                b,
            ) as Context?
            var activity: Activity? = null
            // An Activity is itself a ContextWrapper, so it is caught inside the loop; a wrapper
            // such as a themed context is unwrapped through baseContext until an Activity appears,
            // and a null or non-wrapper context ends the loop with null.
            while (context is ContextWrapper) {
                if (context is Activity) {
                    activity = context
                    break
                }
                context = context.baseContext
            }
            activity
        }
        20 -> {
            val graphicsLayerScope = receiver as k0_2
            val number = d1.b0_2.f
            // Shifting right by 32 keeps the high half of the packed long from a().r(); for
            // 0x00000064000000C8 the value passed is 100.
            graphicsLayerScope.c(
                number,
                (graphicsLayerScope.a().r() shr 32).toInt(),
            )
            val number2 = d1.b0_2.e
            // The second property, d1.b0_2.e, is set to 0.0f on every invocation.
            graphicsLayerScope.c(
                number2,
                0.0f,
            )
            Unit
        }
        21 -> {
            val semantics = receiver as e3.a0_2
            // Calls e3.y_2.e with 0 on the receiver; nothing is returned.
            e3.y_2.e(
                semantics,
                0,
            )
            Unit
        }
        22 -> {
            val semantics = receiver as e3.a0_2
            val defaults = t1_2.a
            Unit
        }
        23 -> {
            val semantics = receiver as e3.a0_2
            val properties = e3.y_2.a
            val buro = e3.w_2.m
            properties[5]
            val isChecked = true
            val item = java.lang.Boolean.valueOf(
                isChecked,
            )
            // Stores Boolean true under w_2.m; case 26 performs the identical assignment.
            semantics.a(
                buro,
                item,
            )
            Unit
        }
        24 -> {
            // The cast requires an Int receiver; the same object is returned unchanged.
            val layoutId = receiver as Int
            receiver
        }
        25 -> {
            val semantics = receiver as e3.a0_2
            val modifier = o1_2(
                2,
            )
            val modifier2 = o1_2(
                2,
            )
            // The value stored under w_2.v is built from two o1_2(2) instances and false.
            val axisRange = e3.k_2(
                modifier,
                modifier2,
                false,
            )
            val properties = e3.y_2.a
            val verticalPadding = e3.w_2.v
            properties[12]
            semantics.a(
                verticalPadding,
                axisRange,
            )
            Unit
        }
        26 -> {
            val semantics = receiver as e3.a0_2
            val properties = e3.y_2.a
            val buro = e3.w_2.m
            properties[5]
            val isChecked = true
            val item = java.lang.Boolean.valueOf(
                isChecked,
            )
            semantics.a(
                buro,
                item,
            )
            Unit
        }
        27 -> {
            val semantics = receiver as e3.a0_2
            val labelText = r3_2.a
            Unit
        }
        28 -> {
            val semantics = receiver as e3.a0_2
            // Delegates entirely to e3.y_2.j with the receiver.
            e3.y_2.j(
                semantics,
            )
            Unit
        }
        else -> {
            // Any caseId outside 0 to 28 ends here: the receiver must cast to g9_2, and the result
            // is always Boolean TRUE regardless of its contents.
            val state = receiver as g9_2
            val defaultValue = n6_2.a
            java.lang.Boolean.TRUE
        }
    }
}
