/*
 * Builds one callable out of three captured values and a numeric kind, so that many different
 * callbacks can share this single class. invoke switches on kind, casts the captured values and
 * the argument to the types that branch expects, and then changes the argument or state objects in
 * place. Kinds 11 to 15 fill in an HTTP request builder with its method, URL, headers and
 * sometimes a typed body. Kinds 21 and 26 update text state and call back. Kind 3 copies the
 * captures into the argument, and kind 20 registers definitions in a module. Every handled kind
 * returns zp.c0_2.a, and any other kind throws.
 */
package app.callbacks

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.callbacks.p2_2
import app.callbacks.w2_2
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import app.ui.gc_2
import de.jensklingenberg.ktorfit.annotationsAttributeKey
import g1.A
import g1.a0
import g1.d
import g1.e
import gw.e
import g1.f
import g1.g
import g1.h
import g1.h0
import g1.i
import g1.j
import g1.k
import g1.l
import g1.p
import g1.q
import g1.r
import g1.y
import g1.V
import d2.a
import d2.b
import d2.d
import e3.a
import h3.a
import h3.b
import h3.c
import h3.e
import h3.f
import c7.b1
import c7.R
import c7.h
import c7.i
import c7.l
import c7.S0
import c2.a
import c2.b
import u2.U
import u2.c
import u2.a
import u2.b
import u2.g
import u2.h
import u2.r
import t3.h0
import r0.a
import r0.c
import m3.a
import m3.b
import m3.y
import s3.b
import um.a
import um.a_3
import um.b
import um.d
import um.f
import gd.a
import androidx.lifecycle.a
import cw.a
import g8.b
import g8.c
import ym.l0
import cf.a
import cf.b
import cf.c

/**
 * One function object for many callbacks: [kind] picks the behaviour and
 * [first], [second] and [third] hold the captured values.
 */
class DispatchingLambda : pq.k_2 {
    /**
     * Selects the branch of invoke. It is fixed at construction, so one instance always behaves
     * the same way.
     */
    @JvmField
    val kind: Int

    /**
     * The declared return type lets callers write `throw rethrow(x)` as an expression, but the
     * body itself throws the given Throwable unchanged. The call therefore never actually returns.
     */
    private fun rethrow(undeclared: Throwable): RuntimeException {
        throw undeclared
    }

    /**
     * The meaning of first, second and third depends entirely on kind. A value of the wrong type
     * for that kind surfaces only as a ClassCastException when invoke runs.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        // The constructor takes kind as its last parameter and does no validation. An unknown kind
        // is only reported when invoke is called.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The argument's type is also fixed by kind. For example, it must be a request builder for
     * kinds 11 to 15 and a module for kind 20.
     */
    override fun invoke(argument: Any?): Any? {
        try {
            when (kind) {
                3 -> {
                    val config = first as cf.d0_2
                    val store = second as rh.a_2
                    val options = third as cf.y_2
                    val installTarget = argument as cf.q0_2
                    // Kind 3 only writes the three captures into fields a, b and c of the
                    // argument, in that order. It touches nothing else.
                    installTarget.a = config
                    installTarget.b = store
                    installTarget.c = options
                    return zp.c0_2.a
                }
                11 -> {
                    val api = first as gd.f_2
                    val path = second as String?
                    val brandId = third as String
                    val request = argument as um.d_2
                    // Stores the value built from gd.a_2(0) under annotationsAttributeKey on the
                    // request's attributes. Kinds 12 and 13 store the same value, kind 15 uses
                    // gd.a_2(3), and kind 14 stores none.
                    request.f.f(annotationsAttributeKey, yl.a_2.D(gd.a_2(0)))
                    request.b = s9.f_2.W("GET")
                    val url = request.a_3
                    // The URL is the plain concatenation of api.a, the result of ym.a_2.f(3,
                    // path), and the fixed endpoint path. Nothing separates the pieces, so each
                    // one must carry its own slashes.
                    ym.d0_2.b(url, (api.a + ym.a_2.f(3, path.toString()) + "/api/account/v1/users/me/wallet"))
                    val headers = request.a()
                    // Kind 11 sends the brand id captured at construction time. Kind 12 instead
                    // reads it from AppConfig at the moment the request is built.
                    headers.l0("X-BRAND-ID", brandId)
                    return zp.c0_2.a
                }
                12 -> {
                    val body = first as kd.l_2?
                    val api = second as gd.f_2
                    val path = third as String?
                    val request = argument as um.d_2
                    request.f.f(annotationsAttributeKey, yl.a_2.D(gd.a_2(0)))
                    request.b = s9.f_2.W("POST")
                    val url = request.a_3
                    ym.d0_2.b(url, (api.a + ym.a_2.f(3, path.toString()) + "/api/account/v2/auth/login"))
                    // A null captured body is replaced by cn.e_2.a, so request.d is never left
                    // null for this kind.
                    if (body == null) {
                        request.d = cn.e_2.a
                    } else {
                        request.d = body
                    }
                    val bodyClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(kd.l_2::class.java)
                    var bodyType: wq.y_2? = null
                    try {
                        // If typeOf throws, bodyType stays null and the type info is built from
                        // the class alone. The request is still sent.
                        bodyType = kotlin.jvm.internal.Reflection.typeOf(kd.l_2::class.java)
                    } catch (e: Throwable) {
                    }
                    // Attaches the body's class and type to the request; this is attached after
                    // the body itself has been set.
                    request.b(on.a_2(bodyClass, bodyType))
                    val headers = request.a()
                    headers.l0("Content-Type", "application/json")
                    headers.l0("X-BRAND-ID", app.network.AppConfig.getBrandPrefix())
                    return zp.c0_2.a
                }
                13 -> {
                    val body = first as kd.u_2?
                    val api = second as gd.f_2
                    val path = third as String?
                    val request = argument as um.d_2
                    request.f.f(annotationsAttributeKey, yl.a_2.D(gd.a_2(0)))
                    request.b = s9.f_2.W("POST")
                    val url = request.a_3
                    ym.d0_2.b(url, (api.a + ym.a_2.f(3, path.toString()) + "/api/account/v2/auth/validate-access-token"))
                    if (body == null) {
                        request.d = cn.e_2.a
                    } else {
                        request.d = body
                    }
                    val bodyClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(kd.u_2::class.java)
                    var bodyType: wq.y_2? = null
                    try {
                        bodyType = kotlin.jvm.internal.Reflection.typeOf(kd.u_2::class.java)
                    } catch (e: Throwable) {
                    }
                    request.b(on.a_2(bodyClass, bodyType))
                    val headers = request.a()
                    // Kind 13 mirrors kind 12 except for the endpoint and body type. It sets only
                    // Content-Type and adds no brand header.
                    headers.l0("Content-Type", "application/json")
                    return zp.c0_2.a
                }
                14 -> {
                    val api = first as gd.n_2
                    val path = second as String?
                    val brandId = third as String
                    val request = argument as um.d_2
                    // Unlike the other request kinds, kind 14 sets no attribute and only fills in
                    // the method, URL and header.
                    request.b = s9.f_2.W("GET")
                    val url = request.a_3
                    ym.d0_2.b(url, (api.a + ym.a_2.f(3, path.toString()) + "/api/account/v2/user/get-user-settings"))
                    val headers = request.a()
                    // HTTP header names are case-insensitive, so this lowercase name is treated
                    // the same as X-BRAND-ID.
                    headers.l0("x-brand-id", brandId)
                    return zp.c0_2.a
                }
                15 -> {
                    val api = first as gd.q_2
                    val path = second as String
                    val brandId = third as String
                    val request = argument as um.d_2
                    request.f.f(annotationsAttributeKey, yl.a_2.D(gd.a_2(3)))
                    request.b = s9.f_2.W("GET")
                    // Kind 15 hands api, path, brandId and the request to an e1.u0_2 object and
                    // invokes it with the URL builder passed in both argument positions. It does
                    // not concatenate the URL inline.
                    val urlSetup = e1.u0_2(api, path, brandId, request, 2)
                    val url = request.a_3
                    urlSetup.invoke(url, url)
                    return zp.c0_2.a
                }
                21 -> {
                    val onValueChange = first as pq.k_2
                    val valueState = second as g1.y0_2
                    val textState = third as g1.y0_2
                    val newValue = argument as m3.x_2
                    // valueState is updated first. The comparison then reads textState before it
                    // is overwritten, so it sees the previous text.
                    valueState.value = newValue
                    val unchanged = (textState.value as String?) == newValue.a.b
                    val text = newValue.a
                    textState.value = text.b
                    // onValueChange fires only when the text itself changed. A new value whose
                    // text equals the old one updates valueState silently.
                    if (!unchanged) {
                        onValueChange.invoke(text.b)
                    }
                    return zp.c0_2.a
                }
                26 -> {
                    val valueState = first as g1.y0_2
                    val input = second as Input.TextInput
                    val onChange = third as pq.a_2
                    var newValue = argument as m3.x_2
                    val maximumCharacterCount = input.maximumCharacterCount
                    if (maximumCharacterCount != null) {
                        val maxLength = maximumCharacterCount.toInt()
                        val text = newValue.a.b
                        val length = text.length
                        // The text is cut to at most maxLength characters. With maxLength 5,
                        // "abcdefg" becomes "abcde", while "abc" has length 3 below 5 and is kept
                        // whole. Without a maximum the value passes through unchanged.
                        val truncated = text.substring(0, if (maxLength > length) length else maxLength)
                        newValue = m3.x_2.b(newValue, truncated)
                    }
                    valueState.value = newValue
                    // The change callback takes no arguments, so the listener must read the new
                    // value from valueState, which was set just before it.
                    onChange.invoke()
                    return zp.c0_2.a
                }
                20 -> {
                    val config = first as cf.d0_2
                    val settings = second as re.m_2
                    val provider = third as lc.a_2
                    val module = argument as cw.a_2
                    // Each definition is created with yv.a_2 in the same root scope and added to
                    // the module right away. The unqualified definitions all have distinct types.
                    val repositoryFactory = ah.m_2(config, settings, provider, 15)
                    val singleton = yv.b_2.Singleton
                    val reflection = kotlin.jvm.internal.ReflectionFactory()
                    val repositoryType = reflection.b(re.c_2::class.java)
                    val rootScope = gw.b_2.e
                    val repositoryBean = yv.a_2(rootScope, repositoryType, null, repositoryFactory, singleton)
                    module.a(aw.d_2(repositoryBean))
                    val mapperFactory = nd.a_2(0x0.toByte(), 9)
                    val mapperType = reflection.b(re.o_2::class.java)
                    val mapperBean = yv.a_2(rootScope, mapperType, null, mapperFactory, singleton)
                    module.a(aw.d_2(mapperBean))
                    val serviceFactory = nd.a_2(0x0.toByte(), 10)
                    val serviceType = reflection.b(qe.g_2::class.java)
                    val serviceBean = yv.a_2(rootScope, serviceType, null, serviceFactory, singleton)
                    module.a(aw.d_2(serviceBean))
                    val storeFactory = nd.a_2(0x0.toByte(), 11)
                    val storeType = reflection.b(rh.a_2::class.java)
                    val storeBean = yv.a_2(rootScope, storeType, null, storeFactory, singleton)
                    module.a(aw.d_2(storeBean))
                    // rh.a_2 is registered twice, once without a qualifier and once with "secure".
                    // The qualifier is what lets both definitions exist side by side.
                    val secureQualifier = fw.b_2("secure")
                    val secureStoreFactory = nd.a_2(0x0.toByte(), 12)
                    val secureStoreType = reflection.b(rh.a_2::class.java)
                    val secureStoreBean = yv.a_2(rootScope, secureStoreType, secureQualifier, secureStoreFactory, singleton)
                    module.a(aw.d_2(secureStoreBean))
                    val viewModelFactory = ad.e_2(20)
                    // The view model type is the only definition of kind Factory, so each request
                    // yields a new instance, whereas the earlier singletons are created once. It
                    // is also added through aw.a_2 rather than aw.d_2.
                    val factory = yv.b_2.Factory
                    val viewModelType = reflection.b(ge.d_2::class.java)
                    val viewModelBean = yv.a_2(rootScope, viewModelType, null, viewModelFactory, factory)
                    module.a(aw.a_2(viewModelBean))
                    // The module declares no WebView, which WebViewContent and the bridge take from Koin: the
                    // current section's.
                    module.factory<android.webkit.WebView> { get<re.c_2>().currentWebView() }
                    return zp.c0_2.a
                }
                // Kinds 0, 1, 2, 4, 5, 6, 7, 8, 9, 10, 16, 17, 18, 19, 22, 23, 24, 25, 27, 28 and the rest are library code (foundation's scroll, text field
                // and context menu, material3, Navigation, Coil, Koin and the chat SDK), moved to DispatchingLambda.library.kt.
                else -> throw UnsupportedOperationException("DispatchingLambda kind $kind: library code, left out")
            }
        } catch (undeclared: Throwable) {
            // Every Throwable from any branch, including a ClassCastException from wrong captures
            // or an UnsupportedOperationException, leaves invoke as the same object.
            throw rethrow(undeclared)
        }
    }
}
