// ConfigLambda's bodies moved unchanged from ConfigLambda.kt (left out: see left-out.txt): Ktor's plugin
// installs (Auth, HttpCallValidator, HttpPlainText, SaveBody, DefaultResponseValidation) and other library code.
package app.chat.ui4

import java.nio.charset.Charset
import kotlin.reflect.typeOf
import lm.e0_2
import lm.g1_2
import io.ktor.client.plugins.auth.a
import mm.a
import mm.b

    /**
     * Building from a config always selects kind 24.
     */
    constructor(config: fm.f_2) : this(24)

            3 -> {
                val entry = o1 as Map.Entry<*, *>
                // Map entries are turned into pairs keyed by the wrapped name's raw value; kind 4
                // does the same after passing a String key through j9.h_2.j.
                val key = (entry.key as `in`.f_2).a
                val value = entry.value
                return `in`.w_2(0, key, value)
            }

            4 -> {
                val entry = o1 as Map.Entry<*, *>
                val key = j9.h_2.j((entry.key as String))
                val value = entry.value
                return `in`.w_2(0, key, value)
            }

            5 -> {
                val name = o1 as `in`.f_2
                // Kind 5 returns the same raw a value that kind 3 uses as a key.
                val value = name.a
                return value
            }

            6 -> {
                val str = o1 as String
                // Kind 6 is kind 4's key step on its own: a String passed through j9.h_2.j.
                return j9.h_2.j(str)
            }

            7 -> {
                val httpClientPlugin = o1 as mm.b_2
                // Installs the auth providers on the client attributes first, then registers a
                // send handler and a response handler that share one state object and one version
                // key, so both see the same provider versions.
                val providers = aq.q_2.a1((httpClientPlugin.b as io.ktor.client.plugins.auth.b_2).a)
                // The provider list is stored on the client attributes under h_2.d before either
                // handler is registered.
                httpClientPlugin.a.w.f(io.ktor.client.plugins.auth.h_2.d, providers)
                val sharedState = kn.a_2()

                val typeInfo = on.a_2(
                    Map::class,
                    try {
                        // typeOf can throw where reflection is limited; the key then carries a
                        // null Kotlin type and only the Map class.
                        typeOf<Map<nm.j, Int>>()
                    } catch (e: Throwable) {
                        null
                    }
                )

                // One key, named "ProviderVersionAttributeKey" and typed Map<nm.j, Int>, is shared
                // by the send handler and the response handler, so they read and write the same
                // entry.
                val versionKey = `in`.a_2("ProviderVersionAttributeKey", typeInfo)

                val sendHandler = io.ktor.client.plugins.auth.d_2(
                    providers,
                    sharedState,
                    versionKey,
                    null
                )
                // The send handler is registered on the h_2.b hook; the response handler below
                // goes on h_2.q, and both are given null as their last argument.
                httpClientPlugin.a(mm.h_2.b, sendHandler)

                httpClientPlugin.a(
                    mm.h_2.q, io.ktor.client.plugins.auth.e_2(
                        httpClientPlugin,
                        providers,
                        sharedState,
                        versionKey,
                        null
                    )
                )
                return unit
            }

            10 -> {
                val item = o1 as ju.g_2
                // Kind 10 formats an item whose a is 3 and whose b() returns "x" as "position 3:
                // 'x'".
                return "position ${item.a}: '${item.b()}'"
            }

            11 -> {
                // For example, a list [2, 0.5f, u, v] gives k0.b_2(2, 0.5f, …), with u and v
                // handed on through dk.b_2 from index 2. A shorter list, or other types in the
                // first two slots, throws.
                val list = o1 as List<*>
                val companion = k0.b_2.G
                // Expects a list holding an Int at index 0 and a Float at index 1; the rest from
                // index 2 is passed on to dk.b_2.
                return k0.b_2(list[0] as Int, list[1] as Float, dk.b_2(2, list))
            }

            23 -> {
                // Kind 23 reads no configuration and registers two fixed handlers: d.h_2 on the p
                // hook and ej.i_2 on the b hook.
                val httpClientPlugin = o1 as mm.b_2
                httpClientPlugin.a(
                    lm.b_2.p,
                    d.h_2(3, null)
                )
                httpClientPlugin.a(lm.b_2.b, ej.i_2(2, null, 7))
                return unit
            }

            24 -> {
                val config = o1 as lm.p
                // Turns off the default response validation before adding a custom validator.
                config.c = false
                // The validator is appended to a, the same list that kind 27 copies into
                // responseValidators at install time.
                config.a.add(g5.t_2(2, null))
                return unit
            }

            25 -> {
                val httpClientPlugin = o1 as mm.b_2
                // Kind 25 installs b0.j(3, null) under vm.a_2.g through g on the plugin's v,
                // without reading any configuration.
                httpClientPlugin.a.v.g(
                    vm.a_2.g,
                    b0.j(3, null)
                )
                return unit
            }

            26 -> {
                val httpClientPlugin = o1 as mm.b_2
                (httpClientPlugin.b as g1_2).javaClass
                // Apart from the cast on b, the only effect of kind 26 is this message logged
                // through h; no hook is registered.
                lm.o_2.a()
                    .h("The SaveBodyPlugin plugin is deprecated and can be safely removed. Request bodies are now saved in memory by default for all non-streaming responses.")
                return unit
            }

            27 -> {
                val httpClientPlugin = o1 as mm.b_2
                val config = httpClientPlugin.b as lm.p
                // Validators and exception handlers are copied into lists at install time, so
                // later changes to the config do not reach the installed hooks.
                val responseValidators = aq.q_2.M0(config.a)
                val exceptionHandlers = aq.q_2.M0(config.b)
                // c is the flag that kind 24 clears, so with that config the handler on the r hook
                // is built with false.
                val value = config.c
                httpClientPlugin.a(
                    mm.h_2.r,
                    e1.j(value, null)
                )
                httpClientPlugin.a(
                    mm.h_2.q,
                    i6.p0_2(responseValidators, null, 1)
                )
                // One copied list of exception handlers backs both r_2 handlers: the one built
                // with 0 goes on the s hook and the one built with 1 on the q hook.
                httpClientPlugin.a(
                    lm.b_2.s,
                    lm.r_2(exceptionHandlers, null, 0)
                )
                httpClientPlugin.a(
                    lm.b_2.q,
                    lm.r_2(exceptionHandlers, null, 1)
                )
                return unit
            }

            28 -> {
                val httpClientPlugin = o1 as mm.b_2
                val config = httpClientPlugin.b as lm.y_2
                // Charsets with an explicit quality are sorted by lm.c0_2(1); unweighted ones come
                // first in the header.
                val weighted = aq.q_2.T0(aq.c0_2.N0(config.b), lm.c0_2(1))
                // The fallback serves two purposes: it fills the header when no charsets are
                // configured, and it is handed to the response handler on the t hook.
                val fallback = config.c
                val charsets = config.a
                // Charsets that have no explicit quality value
                val unweighted = ArrayList<Any?>()
                // Charsets missing from b's keys are gathered in a's order, then sorted by
                // c0_2(0).
                for (item in charsets) {
                    val charset = item as Charset
                    if (!config.b.containsKey(charset)) {
                        unweighted.add(item)
                    }
                }
                val sorted = aq.q_2.T0(unweighted, lm.c0_2(0))
                val sb = StringBuilder()
                for (charset in sorted as List<Charset>) {
                    // A comma goes before every entry but the first. The weighted loop checks the
                    // same builder, so both loops extend one comma-separated list, with weighted
                    // entries after the unweighted ones.
                    if (sb.length > 0) {
                        sb.append(",")
                    }
                    sb.append(k1.a_2.G(charset))
                }
                for (pair in weighted as List<zp.l_2<*, *>>) {
                    val charset = pair.a as Charset
                    // The weight is read as a Number, so an Int weight of 1 is accepted and
                    // becomes 1.0f.
                    val floatValue = (pair.b as Number).toFloat()
                    if (sb.length > 0) {
                        sb.append(",")
                    }
                    val d2 = floatValue.toDouble()
                    // A quality outside 0..1 fails the whole install with IllegalStateException.
                    if (!(0.0 <= d2) || !(d2 <= 1.0)) {
                        throw IllegalStateException("Check failed.")
                    }
                    // Quality is rounded to two decimals, so 0.876 is sent as q=0.88.
                    val rounded = rq.a_2.L(100 * floatValue) / 100.0
                    // Each weighted entry is written as the charset followed by ";q=" and the
                    // rounded value. For a weight of 0.5, 100 × 0.5 = 50 and 50 / 100.0 = 0.5, so
                    // ";q=0.5" is appended.
                    sb.append("${k1.a_2.G(charset)};q=$rounded")
                }
                // With no charsets configured, the header falls back to the response fallback
                // charset alone.
                if (sb.length == 0) {
                    sb.append(k1.a_2.G(fallback))
                }
                val header = sb.toString()
                // The request charset is the first unweighted one, else the first weighted one,
                // else mt.a_2.a.
                var selected = aq.q_2.s0(sorted) as Charset?
                if (selected == null) {
                    val first = aq.q_2.s0(weighted) as zp.l_2<*, *>?
                    selected = if (first != null) first.a as Charset? else null
                    if (selected == null) {
                        selected = mt.a_2.a
                    }
                }
                // The built header and the selected request charset go to the a0_2 handler on the
                // r hook, and the response handler on the t hook gets the fallback.
                httpClientPlugin.a(
                    lm.b_2.r,
                    lm.a0_2(header, selected, null)
                )
                val responseHandler = lm.b0_2(fallback, null)
                httpClientPlugin.a(
                    mm.h_2.t,
                    responseHandler
                )

                return unit
            }

            else -> {
                // Every kind not matched above ends up here: b is cast to e0_2, so a config of
                // another type throws ClassCastException, and b0.j is built with the plugin itself
                // and installed on the q hook.
                val httpClientPlugin = o1 as mm.b_2
                (httpClientPlugin.b as e0_2).javaClass
                httpClientPlugin.a(
                    mm.h_2.q,
                    b0.j(httpClientPlugin, null, 5)
                )
                return unit
            }
