// The library bodies of app.bridge.misc.TypeDispatcher, moved here with their lines unchanged (GUIDE.md,
// "Merged classes"), with the supertypes they implement and the constructors of their roles. Left out of the
// build: kotlin-reflect's ClassicTypeSystemContext (the type checker's members A..z0), Gson's
// ConstructorConstructor (findConstructor), Segment's HTTP client (fetchSettings, openUpload), Play's review
// listener, the Facebook SDK's login client, emoji2's span metadata, Compose's animation and sample buffers and
// kotlinx-serialization internals: private or internal members of those libraries, several not in the build.
// TypeDispatcher keeps its generic constructors and kind 9, the feature-flag SDK's event queue.
package app.bridge.misc


import android.os.Bundle
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.view.g0_2
import com.facebook.login.LoginClient
import com.facebook.login.WebLoginMethodHandler
import com.facebook.login.WebViewLoginMethodHandler
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.daltenor.supersportbet.MainActivity
import app.ui.g9_2
import ep.u_2
import fr.r0_2
import g1.f2_2
import g1.t0_2
import i6.g3_2
import i6.v0_2
import app.core.p0_2
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import java.util.zip.GZIPOutputStream
import k0.b0_2
import k0.t_2
import k1.j0_2
import m5.x_2
import m5.y_2
import tt.d0_2
import tt.n1_2
import tt.v1_2
import u.h0_2
import x.u1_2
import x9.k0_2
import zp.c0_2
import zs.a0_2
import zs.f0_2
import zs.l0_2
import zs.o0_2
import zs.w_2
import zs.x0_2
import g1.R
import g1.a0
import g1.d
import g1.e
import g1.g
import g1.j
import g1.k
import g1.k0
import g1.l
import g1.p
import g1.y
import g1.Y
import g1.f
import g1.V
import x.a
import com.google.android.play.core.review.a
import t3.V

/**
 * One class plays many unrelated roles. The constructor that was used fixes kind, and target and
 * extra hold that role's state. Each method assumes its matching constructor was used and casts
 * the two fields without checking, so calling a method on an instance built for another role
 * throws ClassCastException.
 */
internal open class TypeDispatcherLibrary : OnCompleteListener<ReviewInfo>, c0.k_2, wn.e_2, gp.c_2, k0_2, b9.a_2, g3_2, j3.d_2, j0_2,
    at.b_2, m5.p, np.b_2, np.g_2 {
    /**
     * Fixed by the constructor. Of the methods shown, only toString reads it.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped role state. Some methods replace it as they run: a() creates it on first use, and
     * animateBy swaps in each new job.
     */
    @JvmField
    var target: Any? = null

    /**
     * Second untyped slot. addSample replaces it when the float buffer grows, and animateBy
     * replaces it with each new animation state.
     */
    @JvmField
    var extra: Any? = null

    /**
     * target keeps the given text. extra is set to a shared value from jv.a_2, not to anything the
     * caller passes.
     */
    constructor(charSequence: CharSequence) {
        kind = 5
        target = charSequence
        extra = jv.a_2.a
    }

    /**
     * The substitution may be null. In that case f relies only on the direct check and the
     * equality axioms.
     */
    constructor(substitution: HashMap<*, *>?, equalityAxioms: at.c_2) {
        kind = 24
        target = substitution
        extra = equalityAxioms
    }

    /**
     * State for fetchSettings and openUpload: target is the write key placed in the settings path,
     * and extra is the factory that opens connections.
     */
    constructor(writeKey: String, requestFactory: el.p) {
        kind = 8
        target = writeKey
        extra = requestFactory
    }

    /**
     * extra holds a value built from a callback that captures this instance. inputMethodManager
     * later reads it through value.
     */
    constructor(view: View) {
        kind = 0
        target = view
        extra = r6.w_2.x(zp.j.NONE, lt.m_2(this, 28))
    }

    /**
     * Kind 29 attaches a change watcher to the field and installs a shared editable factory on it.
     * The watcher is added before the factory is set.
     */
    constructor(editText: EditText) {
        // Kind 29 is set by this constructor alone; kind(Int) never receives it from here.
        kind = 29
        target = editText
        val changeWatcher = o5.i_2(editText)
        extra = changeWatcher
        editText.addTextChangedListener(changeWatcher)
        // Double-checked initialisation: the factory is built at most once, under the lock, and
        // every later caller skips the lock.
        if (o5.a_2.b == null) {
            synchronized(o5.a_2.a) {
                if (o5.a_2.b == null) {
                    val factory = o5.a_2()
                    try {
                        // Loading is done without initialising the class, and failures are
                        // swallowed, so the factory is still published when the platform class is
                        // missing.
                        o5.a_2.c = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            o5.a_2::class.java.classLoader
                        )
                    } catch (ex: Throwable) {
                        // the watcher class stays unset when it cannot be loaded
                    }
                    // b is assigned last, after the class lookup, so later callers that see it set
                    // skip both the lock and the lookup.
                    o5.a_2.b = factory
                }
            }
        }
        // Every field shares the single factory instance created above.
        editText.setEditableFactory(o5.a_2.b)
    }

    /**
     * State for H and retry: H uses the view model in extra and retry uses the bus in target. H's
     * cast is non-null, so H needs a non-null view model.
     */
    constructor(viewModel: v0_2?, retryEventBus: vm.j) {
        kind = 16
        extra = viewModel
        target = retryEventBus
    }

    /**
     * Kinds 12, 17, 21, 22 and 25 set up their own state. Any other kind becomes a sample list
     * with a float buffer of five NaN slots, which addSample fills.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> {
                // Two separate maps are kept. removeValue removes from the one in extra.
                target = h0_2<Any?, Any?>()
                extra = h0_2<Any?, Any?>()
            }
            17 -> {
                // extra starts as a state built at 0.0 with both time values at Long.MIN_VALUE and
                // a final false argument. animateBy replaces it on each accepted call.
                val converter: u1_2 = x.c_2.j
                val initialValue = 0.0f
                extra = x.j(
                    converter,
                    initialValue,
                    converter.a.invoke(initialValue) as x.o_2,
                    Long.MIN_VALUE,
                    Long.MIN_VALUE,
                    false
                )
            }
            21 -> {
                target = ln.e_2()
                extra = u.s_2(16)
            }
            22 -> {
                // This captures the choreographer and looper of the calling thread, so the
                // instance is bound to the thread that builds it.
                target = Choreographer.getInstance()
                // On a thread without a looper, myLooper() returns null and extra stays null.
                extra = Looper.myLooper()
            }
            // Both fields stay null. a() handles a null target by creating its span holder on the
            // first match.
            25 -> { }
            else -> {
                target = ArrayList<Any>()
                val values = FloatArray(5)
                for (index in 0 until 5) {
                    // Unfilled positions read as NaN rather than zero, so they can be told apart
                    // from a real 0.0 value.
                    values[index] = Float.NaN
                }
                extra = values
            }
        }
    }

    /**
     * Appends a sample and stores its value at the same position in the float buffer. The buffer
     * grows to size plus two when it runs out, so with six samples it becomes eight long. Slots
     * past the sample count keep NaN or leftover values.
     */
    fun addSample(sample: g9_2, value: Float) {
        val arrayList = target as ArrayList<Any>
        arrayList.add(sample)
        var values = extra as FloatArray
        if (values.size < arrayList.size) {
            // The two spare slots mean the seventh and eighth samples fit without another copy.
            // The ninth sample copies the buffer to eleven slots.
            values = Arrays.copyOf(values, arrayList.size + 2)
            extra = values
        }
        // Index size - 1 is the sample just added, so each value shares its sample's position.
        values[arrayList.size - 1] = value
    }

    override fun c(): cr.i_2 {
        // Always throws, whatever the instance's state.
        throw UnsupportedOperationException("Not supported")
    }

    /**
     * The type-system methods hold no state of their own. They forward to static helpers on at.h_2
     * and pass this when the helper needs the context back.
     */
    override fun A(typeConstructor: ct.h_2): Boolean {
        return at.h_2.J(typeConstructor)
    }

    /**
     * Forwards exactly as f0 does.
     */
    override fun A0(flexibleType: zs.q_2): a0_2 {
        return at.h_2.Q(flexibleType)
    }

    override fun B(type: ct.d_2): Boolean {
        val simpleType = at.h_2.h(type)
        // A type counts here only if its simple form exists and yields a captured type once any
        // definitely-not-null wrapper is removed.
        return (if (simpleType != null) at.h_2.e(this, originalIfDefinitelyNotNull(simpleType)) else null) != null
    }

    /**
     * Same forwarding as H0.
     */
    override fun B0(type: w_2): a0_2? {
        return at.h_2.h(type)
    }

    override fun C(type: ct.e_2) {
        at.h_2.O(type)
    }

    override fun C0(typeParameter: r0_2): ct.j {
        return at.h_2.v(typeParameter)
    }

    /**
     * Does no bounds check. L is the form that returns null for an index out of range.
     */
    override fun D(type: ct.d_2, index: Int): o0_2 {
        return at.h_2.p(type, index)
    }

    override fun D0(type: ct.d_2): zs.q_2? {
        return at.h_2.g(type)
    }

    override fun E(typeParameter: r0_2, typeConstructor: ct.h_2): Boolean {
        return at.h_2.y(typeParameter, typeConstructor)
    }

    override fun E0(projection: o0_2): Boolean {
        return at.h_2.N(projection)
    }

    override fun F(typeConstructor: ct.h_2): Boolean {
        return at.h_2.A(typeConstructor)
    }

    override fun F0(typeConstructor: ct.h_2): Boolean {
        return at.h_2.D(typeConstructor)
    }

    override fun G(capturedType: ct.c_2): x0_2 {
        return at.h_2.R(capturedType)
    }

    override fun G0(type: ct.d_2): l0_2 {
        val simpleType = at.h_2.h(type)
        // When there is no simple form, the lower bound of the flexible type supplies the
        // constructor.
        return at.h_2.a0(simpleType ?: x(type))
    }

    /**
     * Only valid on an instance built with a non-null view model, otherwise the cast throws.
     */
    override fun H() {
        (extra as v0_2).c.y(true)
    }

    override fun H0(type: ct.d_2): a0_2? {
        return at.h_2.h(type)
    }

    override fun I(typeConstructor: ct.h_2): Boolean {
        return at.h_2.G(typeConstructor)
    }

    /**
     * Finds the nearest page offset on each side of the snap position, then lets the decision
     * function in extra pick one of them or zero. Offsets at or below zero feed the lower bound
     * and offsets at or above zero feed the upper bound. An offset of exactly zero can set both.
     */
    override fun J(f: Float): Float {
        val state = target as b0_2
        val snapPosition = state.k().o
        val pages = state.k().a
        val size = pages.size
        var upperBound = Float.POSITIVE_INFINITY
        var lowerBound = Float.NEGATIVE_INFINITY
        for (i in 0 until size) {
            val page = pages[i] as k0.f_2
            // The layout values are read again from state.k() on every pass, once per page.
            val layoutSize = aq.p.Y(state.k())
            val beforePadding = -state.k().f
            val afterPadding = state.k().d
            val pageSize = state.k().b
            val pageOffset = page.m
            state.l()
            // For example, pages at offsets -120, 30 and 300 from the snap point give a lower
            // bound of -120 and an upper bound of 30.
            val offset = pageOffset.toFloat() - snapPosition.a(layoutSize, pageSize, beforePadding, afterPadding)
            if (offset <= 0.0f && offset > lowerBound) {
                lowerBound = offset
            }
            if (offset >= 0.0f && offset < upperBound) {
                upperBound = offset
            }
        }
        // With no page on one side, that side copies the other, so a single page gives equal
        // bounds.
        if (lowerBound == Float.NEGATIVE_INFINITY) {
            lowerBound = upperBound
        }
        if (upperBound == Float.POSITIVE_INFINITY) {
            upperBound = lowerBound
        }
        // When the state cannot scroll one way, that side is pinned to zero so the snap never
        // moves in a blocked direction.
        if (!state.d()) {
            // With bounds -120 and 30 and d() false, a true B result pins both bounds to 0, and a
            // false one keeps -120 and 0.
            if (yl.a_2.B(state, f)) {
                lowerBound = 0.0f
                upperBound = 0.0f
            } else {
                upperBound = 0.0f
            }
        }
        // With bounds -120 and 30 and c() false, the lower bound becomes 0. The upper bound stays
        // 30 only when B returns true.
        if (!state.c()) {
            val forward = yl.a_2.B(state, f)
            lowerBound = 0.0f
            if (!forward) {
                upperBound = 0.0f
            }
        }
        // The result is expected to be one of the two bounds or zero. Anything else is only
        // reported and still returned.
        val snapped = ((extra as a0.j).invoke(f, lowerBound, upperBound) as Number).toFloat()
        if (snapped != lowerBound && snapped != upperBound && snapped != 0.0f) {
            e0.b_2.c("Final Snapping Offset Should Be one of " + lowerBound + ", " + upperBound + " or 0.0")
        }
        // An infinite result can only come from having no pages at all, and it maps to no
        // movement.
        return if (snapped == Float.POSITIVE_INFINITY || snapped == Float.NEGATIVE_INFINITY) {
            0.0f
        } else {
            snapped
        }
    }

    override fun K(type: ct.d_2): f0_2? {
        return at.h_2.i(type)
    }

    /**
     * The node type alone picks the class. The children list is passed through unchanged in every
     * branch.
     */
    fun buildNode(type: av.a_2, children: ArrayList<*>): bv.b_2 {
        // The first two node types get a composite node plus a side effect on it, the list type
        // gets a composite node only, and every other type gets a plain node.
        if (type == av.b_2.b || type == av.b_2.c) {
            val node = cv.a_2(type, children)
            r6.w_2.x(zp.j.NONE, g0_2(node, 1))
            return node
        }
        val listType = av.b_2.d
        if (type == listType) {
            return cv.a_2(listType, children)
        }
        return bv.b_2(type, children)
    }

    override fun L(type: ct.e_2, index: Int): o0_2? {
        // Bounds-checked form of D. Any index outside zero to the argument count, negative ones
        // included, gives null instead of failing.
        if (index >= 0 && index < at.h_2.c(type)) {
            return at.h_2.p(type, index)
        }
        return null
    }

    /**
     * For the text type, the range is split at each newline. Every newline becomes its own
     * one-character node, and empty text runs between newlines are skipped. For "a\nb" over zero
     * to three this gives text 0..1, newline 1..2 and text 2..3.
     */
    fun buildLeafNodes(type: av.a_2, start: Int, end: Int): List<*> {
        val textType: av.c_2 = av.b_2.q0
        if (type == textType) {
            val nodes = ArrayList<Any>()
            var position = start
            while (position < end) {
                // Positions are absolute indexes into the stored text, so start and end must lie
                // within it.
                val text = target as CharSequence
                // find the next line break before the end
                val last = end - 1
                var lineBreak = -1
                // An empty range skips the scan, which leaves lineBreak at -1.
                if (position <= last) {
                    var current = position
                    while (true) {
                        if (text[current] == '\n') {
                            lineBreak = current
                            break
                        }
                        if (current == last) {
                            break
                        }
                        current++
                    }
                }
                // No newline before end stops the loop, and the remaining range is handled after
                // it.
                if (lineBreak == -1) {
                    break
                }
                if (lineBreak > position) {
                    nodes.add(bv.c_2(textType, position, lineBreak))
                }
                position = lineBreak + 1
                nodes.add(bv.c_2(av.b_2.T, lineBreak, position))
            }
            // Any text after the last newline, or the whole range when it has none, becomes the
            // final text node.
            if (end > position) {
                nodes.add(bv.c_2(textType, position, end))
            }
            return nodes
        }
        // Other types get a single node over the whole range, built with a trailing 0 that the
        // text nodes do not pass.
        return yl.a_2.D(bv.c_2(type, start, end, 0))
    }

    override fun M(type: ct.e_2) {
        at.h_2.P(type)
    }

    /**
     * Chooses how to create instances of the token's type. The order is: enum set or map, then a
     * no-argument constructor, then a default collection or map, then an error creator. A
     * registered instance creator for the exact or raw type throws instead.
     */
    fun findConstructor(typeToken: kc.a_2<*>): hc.n_2 {
        val type: Type = typeToken.b
        val rawType: Class<*> = typeToken.a
        val instanceCreators = target as Map<*, *>
        // The exact type is looked up before the raw type. A registered entry under either one
        // throws here and is never used.
        if (instanceCreators[type] != null) {
            throw ClassCastException()
        }
        if (instanceCreators[rawType] != null) {
            throw ClassCastException()
        }
        // EnumSet matches subclasses through isAssignableFrom, while EnumMap must be the exact
        // class.
        val isEnumSet = EnumSet::class.java.isAssignableFrom(rawType)
        var collectionCreator: hc.n_2? = null
        val enumCreator: hc.e_2? = if (isEnumSet) {
            hc.e_2(0, type)
        } else if (rawType == EnumMap::class.java) {
            hc.e_2(1, type)
        } else {
            null
        }
        if (enumCreator != null) {
            return enumCreator
        }
        hc.d_2.f(extra as List<*>)
        var defaultCreator: hc.n_2? = null
        // Abstract types are never given a constructor creator, even when they declare a
        // no-argument constructor.
        if (!Modifier.isAbstract(rawType.modifiers)) {
            val declaredConstructor: Constructor<*>? = try {
                // With no arguments, getDeclaredConstructor finds only the no-argument
                // constructor, whatever its visibility, private included.
                rawType.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                null
            }
            if (declaredConstructor != null) {
                val accessor = jc.c_2.a
                // If the constructor cannot be made accessible, the failure is turned into an
                // error creator that carries the message, so nothing is thrown at this point.
                val message: String? = try {
                    // setAccessible can throw, for example under module access rules, and that
                    // failure lands in the catch below.
                    declaredConstructor.isAccessible = true
                    null
                } catch (e: Exception) {
                    "Failed making constructor '" + jc.c_2.b(declaredConstructor) +
                        "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                        e.message + jc.c_2.e(e)
                }
                defaultCreator = if (message != null) {
                    bf.j(message, 5, false)
                } else {
                    fb.c_2(declaredConstructor, 7)
                }
            }
        }
        if (defaultCreator != null) {
            return defaultCreator
        }
        // Order matters: SortedSet is tested before Set, and Set before Queue, so a type that is
        // both a Set and a Queue gets the Set choice.
        if (Collection::class.java.isAssignableFrom(rawType)) {
            collectionCreator = when {
                SortedSet::class.java.isAssignableFrom(rawType) -> rb.f_2(15)
                Set::class.java.isAssignableFrom(rawType) -> gd.i_2(16)
                Queue::class.java.isAssignableFrom(rawType) -> gi.a_2(16)
                else -> rb.f_2(16)
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            // ConcurrentNavigableMap is tested first because it is also a ConcurrentMap and a
            // SortedMap, and either later test would match it.
            collectionCreator = if (ConcurrentNavigableMap::class.java.isAssignableFrom(rawType)) {
                gd.i_2(17)
            } else if (ConcurrentMap::class.java.isAssignableFrom(rawType)) {
                gi.a_2(17)
            } else if (SortedMap::class.java.isAssignableFrom(rawType)) {
                rb.f_2(17)
            } else if (type is ParameterizedType &&
                !String::class.java.isAssignableFrom(kc.a_2<Any?>(type.actualTypeArguments[0]).a)
            ) {
                // Reached for a parameterized map whose key type is not a String subtype, such as
                // Map<Int, V>. String keys and non-parameterized maps take the last branch.
                gd.i_2(18)
            } else {
                gi.a_2(18)
            }
        }
        if (collectionCreator != null) {
            return collectionCreator
        }
        // Interfaces and abstract classes always get an error creator here, because the
        // constructor branch above skips them.
        val message = describeUninstantiable(rawType)
        if (message != null) {
            return bf.j(message, 4, false)
        }
        // Only reached for concrete types that have neither a usable no-argument constructor nor a
        // collection kind.
        return fb.c_2(rawType, 6)
    }

    override fun N(type: ct.e_2): Boolean {
        return at.h_2.B(at.h_2.a0(type))
    }

    fun inputMethodManager(): InputMethodManager {
        // Requires the holder set by the view constructor in extra.
        return (extra as zp.i_2<*>).value as InputMethodManager
    }

    override fun O(bundle: Bundle?, error: i9.i_2?) {
        val handler: WebLoginMethodHandler = target as WebViewLoginMethodHandler
        val request = extra as LoginClient.Request
        // The login result is passed on with the request saved at construction. Either the bundle
        // or the error may be null.
        handler.n(request, bundle, error)
    }

    fun newTypeCheckerState(): zs.k0_2 {
        // Both flags are true, and this instance is passed in as the type context.
        return zs.k0_2(true, true, this, at.e_2.a_3, at.g_2.a)
    }

    /**
     * Moves to the next boundary that does not start with whitespace. It returns -1 at the end of
     * the text or when no boundary is left.
     */
    override fun P(index: Int): Int {
        val text = target as CharSequence
        var offset = index
        do {
            offset = (extra as h9.j0_2).I(offset)
            // For "a b" with a boundary after every character, from 0 the boundary 1 holds a space
            // and is passed over, so 2 is returned.
            if (offset == -1 || offset == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[offset]))
        return offset
    }

    /**
     * Unwraps a definitely-not-null type to its original. Otherwise the type is returned as it is,
     * which assumes it is already a simple type.
     */
    fun originalIfDefinitelyNotNull(type: ct.e_2): ct.f_2 {
        val definitelyNotNull = at.h_2.f(type)
        if (definitelyNotNull != null) {
            val original = definitelyNotNull.b
            if (original != null) {
                return original
            }
        }
        // Any type that is not definitely-not-null must already be a simple type, or this cast
        // throws.
        return type as ct.f_2
    }

    /**
     * Moves backward to the nearest boundary whose preceding character is not whitespace. Reaching
     * offset zero counts as not found.
     */
    override fun Q(index: Int): Int {
        var offset = index
        do {
            // For "a b" from 3, boundary 2 is preceded by a space and is passed over, so the next
            // boundary, 1, is returned because 'a' precedes it.
            offset = (extra as h9.j0_2).R(offset)
            if (offset == -1 || offset == 0) {
                return -1
            }
        } while (Character.isWhitespace((target as CharSequence)[offset - 1]))
        return offset
    }

    /**
     * Fetches project settings over HTTPS. Any status other than 200 closes the connection and
     * throws with the status code and message.
     */
    @Throws(IOException::class)
    fun fetchSettings(cdnHost: String): el.m_2 {
        val requestFactory = extra as el.p
        val writeKey = target as String
        val connection = requestFactory.a("https://" + cdnHost + "/projects/" + writeKey + "/settings")
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        val responseCode = connection.responseCode
        // Only exactly 200 counts. Other success codes, such as 204, also throw.
        if (responseCode != 200) {
            connection.disconnect()
            throw IOException(r0.c_2.s(responseCode, "HTTP ", ": ").append(connection.responseMessage).toString())
        }
        // If the body cannot be read, the error stream is returned in its place.
        val inputStream: InputStream? = try {
            connection.inputStream
        } catch (e: IOException) {
            connection.errorStream
        }
        // The open connection is handed to the result along with the stream. Nothing here closes
        // it on success.
        return el.m_2(connection, inputStream, null, 0)
    }

    override fun R(type: ct.d_2) {
        at.h_2.g(type)
    }

    /**
     * Deltas at or below the threshold are ignored. Otherwise the running job is cancelled and the
     * animation is continued from its current value, or restarted when it is not running, and then
     * relaunched in the scope.
     */
    fun animateBy(delta: Float, density: t3.c_2, scope: tt.b0_2) {
        // The comparison uses the signed delta, so any delta at or below the threshold from
        // density returns early, negative ones included.
        if (delta <= density.V(p0_2.a)) {
            return
        }
        val snapshot = u1.n_2.e()
        val readObserver: pq.k_2? = snapshot?.e()
        val previous = u1.n_2.h(snapshot)
        // The snapshot taken before the try is always restored, even if starting the animation
        // throws.
        try {
            // The current value is read before the old job is cancelled, so the new animation
            // begins where the old one stood.
            val current = (((extra as x.j<*, *>).b as f2_2<*>).value as Number).toFloat()
            val job: n1_2? = target as v1_2?
            job?.o(null)
            val animation = extra as x.j<*, *>
            if (animation.s) {
                // While the old animation is running, the value passed is current minus delta: a
                // current value of 100 and a delta of 40 give 60.
                extra = x.c_2.l(animation, current - delta, 0.0f, 30)
            } else {
                // When it is not running, the new state starts from minus delta and ignores the
                // current value.
                extra = x.j(x.c_2.j, -delta, null, 60)
            }
            // The new job replaces target, so the next call cancels this one.
            target = d0_2.C(scope, null, null, androidx.work.f_2(this, null, 14), 3)
        } finally {
            u1.n_2.k(snapshot, previous, readObserver)
        }
    }

    override fun S(): Any? {
        // Null until a() first creates the span holder.
        return target as m5.a0_2?
    }

    @Throws(IOException::class)
    fun openUpload(apiHost: String): el.m_2 {
        val connection = (extra as el.p).b(apiHost)
        val contentEncoding = connection.getRequestProperty("Content-Encoding")
        // When the header names gzip, writes are compressed. The caller must close the stream so
        // the gzip trailer is written.
        val stream: OutputStream = if (mt.n_2.p0(contentEncoding ?: "", "gzip", false)) {
            GZIPOutputStream(connection.outputStream)
        } else {
            connection.outputStream
        }
        return el.m_2(connection, null, stream, 1)
    }

    override fun T(typeConstructor: ct.h_2): Boolean {
        return at.h_2.H(typeConstructor)
    }

    /**
     * A missing key is ignored. A removed value of the wrong type, or one with a positive count,
     * throws.
     */
    fun removeValue(key: t0_2) {
        val removed = (extra as h0_2<Any?, Any?>).g(key)
        if (removed != null) {
            if (removed !is u.d0_2) {
                throw ClassCastException()
            }
            if (removed.b > 0) {
                throw ClassCastException()
            }
        }
    }

    override fun U(typeConstructor: ct.h_2): Boolean {
        return at.h_2.B(typeConstructor)
    }

    fun visitMember(name: `is`.e_2, descriptor: String): v7.h_2 {
        val nameString = name.b()
        val signature = nameString + descriptor
        // The signature is the name followed directly by the descriptor, so "get" with "()I"
        // becomes "get()I".
        val memberSignature = bs.p(signature)
        return v7.h_2(this, memberSignature)
    }

    override fun V(typeConstructor: ct.h_2): Boolean {
        return at.h_2.C(typeConstructor)
    }

    override fun W(capturedType: ct.c_2): ct.b_2 {
        return at.h_2.k(capturedType)
    }

    override fun X(lowerBound: ct.f_2, upperBound: ct.f_2): x0_2 {
        return at.h_2.m(this, lowerBound, upperBound)
    }

    override fun Y(type: ct.e_2): Boolean {
        return at.h_2.f(type) != null
    }

    override fun Z(type: ct.d_2): Int {
        return at.h_2.c(type)
    }

    /**
     * Metadata flagged with bit 4 is skipped but still counts as handled. The spannable wrapper is
     * created lazily from the first match, and existing spannables are reused rather than copied.
     */
    override fun a(charSequence: CharSequence, index: Int, value: Int, metadata: x_2): Boolean {
        if ((metadata.c and 4) > 0) {
            return true
        }
        if ((target as m5.a0_2?) == null) {
            // The holder is created once per instance and reused, so every later match adds its
            // span to the same object.
            target = m5.a0_2(if (charSequence is Spannable) charSequence else SpannableString(charSequence))
        }
        val span = y_2(metadata)
        (target as m5.a0_2).setSpan(span, index, value, 33)
        // Every path returns true, including the skipped-metadata path.
        return true
    }

    override fun a0(typeConstructor: ct.h_2, index: Int): r0_2 {
        return at.h_2.r(typeConstructor, index)
    }

    override fun b(source: f8.i_2?) {
        val owner = extra as g8.i_2
        // A null source skips the conversion and passes null into the f_2 wrapper.
        val converted: i2.b_2? = if (source != null) g8.k_2.c(source, (target as x8.g_2).a, owner.C) else null
        g8.i_2.k(owner, g8.f_2(converted))
    }

    override fun b0(typeConstructor: ct.h_2): Collection<*> {
        return at.h_2.Y(typeConstructor)
    }

    override fun build(): wn.d_2 {
        return (target as b6.w_2).x(extra as String, null, un.a_2.q) as cp.g_2
    }

    override fun c0(type: ct.e_2): ct.c_2? {
        // A definitely-not-null type is unwrapped first, the same as in B.
        return at.h_2.e(this, originalIfDefinitelyNotNull(type))
    }

    override fun d(capturedType: ct.c_2): Boolean {
        return at.h_2.M(capturedType)
    }

    /**
     * Intersects the given types. An empty list throws, and a single type is returned unchanged.
     * If any type is an error type, the result is an error type.
     */
    override fun d0(types: ArrayList<*>): x0_2 {
        val size = types.size
        if (size == 0) {
            throw IllegalStateException("Expected some types")
        }
        if (size != 1) {
            val lowerBounds = ArrayList<a0_2>(aq.r_2.Z(types, 10))
            val iterator = types.iterator()
            var hasErrorType = false
            var hasFlexibleType = false
            while (iterator.hasNext()) {
                val type = iterator.next() as x0_2
                // Once an error type is found, l is no longer called for later members, but each
                // member is still sorted as simple or flexible.
                hasErrorType = hasErrorType || zs.c_2.l(type)
                val simpleType: a0_2
                if (type is a0_2) {
                    simpleType = type
                } else {
                    if (type !is zs.q_2) {
                        // Members must be simple or flexible types. Anything else throws.
                        throw androidx.fragment.app.g0_2(0)
                    }
                    // A flexible member contributes its b field to the lower-bound list and marks
                    // the result as flexible.
                    simpleType = type.b
                    hasFlexibleType = true
                }
                lowerBounds.add(simpleType)
            }
            if (hasErrorType) {
                return bt.l_2.c(bt.k_2.INTERSECTION_OF_ERROR_TYPES, types.toString())
            }
            val intersector = at.w_2.a
            // Without flexible members, intersecting the lower bounds is enough. Otherwise the
            // lower and upper bounds are intersected separately and paired as a flexible type.
            if (!hasFlexibleType) {
                return intersector.b(lowerBounds)
            }
            val upperBounds = ArrayList<a0_2>(aq.r_2.Z(types, 10))
            val upperIterator = types.iterator()
            while (upperIterator.hasNext()) {
                // The upper list is rebuilt from every member through G, simple members included.
                upperBounds.add(zs.c_2.G(upperIterator.next() as x0_2))
            }
            return zs.c_2.g(intersector.b(lowerBounds), intersector.b(upperBounds))
        }
        // A single type is returned through N0 without calling the intersector.
        return aq.q_2.N0(types) as x0_2
    }

    override fun e(first: ct.e_2, second: ct.e_2): Boolean {
        return at.h_2.z(first, second)
    }

    override fun e0(value: Double, attributes: un.c_2, context: co.a_2) {
        // The value is forwarded only when the filter in target accepts the context. u0 does the
        // same for long values, using b.
        if ((target as np.c_2).a(context)) {
            (extra as np.b_2).e0(value, attributes, context)
        }
    }

    /**
     * Two constructors are equal if they match directly, if the equality axioms accept them, or if
     * the substitution maps either one onto the other.
     */
    override fun f(c1: ct.h_2, c2: ct.h_2): Boolean {
        // require throws IllegalArgumentException for any constructor that is not an l0_2.
        require(c1 is l0_2)
        require(c2 is l0_2)
        if (!at.h_2.b(c1, c2)) {
            val substitution = target as Map<*, *>?
            if (!(extra as at.c_2).a(c1, c2)) {
                if (substitution != null) {
                    // With the substitution {A→B}, f(A, B) is true even when the direct and axiom
                    // checks fail, and f(B, A) is true through the second lookup.
                    val mappedFirst = substitution[c1] as l0_2?
                    val mappedSecond = substitution[c2] as l0_2?
                    if (mappedFirst != null && mappedFirst == c2 || mappedSecond != null && mappedSecond == c1) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

    override fun f0(flexibleType: zs.q_2): a0_2 {
        return at.h_2.Q(flexibleType)
    }

    override fun g(type: ct.d_2): x0_2 {
        return at.h_2.S(type)
    }

    /**
     * Extends the wrapped list with entries from the reader. A negative reader index means nothing
     * is added.
     */
    override fun g0(position: Int?): List<*> {
        // The wrapped list is always fetched with a null position, whatever position the caller
        // gives.
        val list = (target as j0_2).g0(null)
        val reader = extra as j1.k_2
        val index = reader.v_3
        if (index < 0) {
            return list
        }
        val collection = s9.f_2.t(reader, position, index, reader.E(reader.b, index)) as Collection<*>
        return aq.q_2.G0(list, collection)
    }

    override fun h(arguments: ct.g_2, index: Int): o0_2 {
        // Two argument-list forms are accepted. Any other form makes error() throw
        // IllegalStateException.
        if (arguments is ct.f_2) {
            return at.h_2.p(arguments, index)
        }
        if (arguments !is ct.a_2) {
            error("unknown type argument list type: $arguments, ${arguments::class}")
        }
        return arguments.get(index) as o0_2
    }

    override fun h0(type: ct.e_2): ct.g_2 {
        return at.h_2.d(type)
    }

    override fun i(type: ct.e_2): Boolean {
        return at.h_2.J(G0(type)) && !at.h_2.K(type)
    }

    /**
     * Unlike Q, this stops at any boundary whose character is not whitespace and does not treat
     * offset zero as a failure.
     */
    override fun i0(index: Int): Int {
        var index = index
        val boundaries = extra as h9.j0_2
        val text = target as CharSequence
        while (true) {
            // For "a b" with a boundary at every index, from 2 the boundary 1 holds a space and is
            // passed over, and 0 is returned because it holds 'a'.
            val num = boundaries.R(index)
            if (num == -1) {
                return -1
            }
            index = num
            if (!Character.isWhitespace(text[index])) {
                break
            }
        }
        return index
    }

    override fun j(type: ct.e_2): a0_2? {
        val status = ct.b_2.FOR_SUBTYPING
        return at.h_2.j(type)
    }

    override fun j0(from: Int): Int {
        var from = from
        val boundaries = extra as h9.j0_2
        val text = target as CharSequence
        while (true) {
            val num = boundaries.I(from)
            if (num == -1) {
                return -1
            }
            from = num
            // Checks the character before the boundary. For "a b" from 1, boundary 2 follows a
            // space and is passed over, so 3 is returned.
            if (!Character.isWhitespace(text[from - 1])) {
                break
            }
        }
        return from
    }

    override fun k(type: ct.e_2): l0_2 {
        return at.h_2.a0(type)
    }

    override fun k0(type: ct.d_2): ct.d_2 {
        return at.h_2.c0(this, type)
    }

    override fun l(arguments: ct.g_2): Int {
        if (arguments is ct.e_2) {
            // Same two accepted forms as h, with the same IllegalStateException for any other.
            return at.h_2.c(arguments)
        }
        if (arguments !is ct.a_2) {
            error("unknown type argument list type: $arguments, ${arguments::class}")
        }
        return arguments.size
    }

    override fun l0(attributes: un.c_2): List<*> {
        return (extra as np.b_2).l0(attributes)
    }

    /**
     * Prefers the upper bound of a flexible type and falls back to the simple form, which must
     * then exist.
     */
    override fun m(type: ct.d_2): a0_2 {
        val flexibleType = at.h_2.g(type)
        if (flexibleType != null) {
            val upperBound = at.h_2.b0(flexibleType)
            if (upperBound != null) {
                return upperBound
            }
        }
        // !! throws NullPointerException when the type has neither a flexible upper bound nor a
        // simple form.
        return at.h_2.h(type)!!
    }

    /**
     * With no parts the result is the shared empty list. With one part its own list is returned,
     * and with several parts their lists are merged into an unmodifiable copy.
     */
    override fun m0(): Collection<*> {
        val parts = target as ArrayList<*>
        if (parts.isEmpty()) {
            return Collections.EMPTY_LIST
        }
        val registry = (extra as pp.g_2).a
        if (parts.size == 1) {
            // A single part's list is returned as it is, so unlike the merged case it is not
            // wrapped as unmodifiable.
            return (parts[0] as u_2).a()
        }
        val list = ArrayList<Any?>()
        for (part in parts) {
            list.addAll((part as u_2).a())
        }
        return Collections.unmodifiableList(list)
    }

    override fun n(flexibleType: zs.q_2): a0_2 {
        return at.h_2.b0(flexibleType)
    }

    override fun n0(argument: ms.b_2): o0_2 {
        return at.h_2.V(argument)
    }

    override fun o(flexibleType: zs.q_2): a0_2 {
        return at.h_2.b0(flexibleType)
    }

    override fun o0(projection: o0_2): ct.j {
        return at.h_2.w(projection)
    }

    /**
     * Every path resumes the continuation with false except a successful request while the
     * activity is resumed. In that case the review flow's own listener resumes it.
     */
    override fun onComplete(task: Task<ReviewInfo>) {
        // Each path must resume the continuation exactly once. On the success path the listener
        // added below does it, so this method returns without resuming.
        val continuation = target as tt.k_2<Boolean>
        if (!task.isSuccessful) {
            ne.a_2.c("Failed to request review flow", 6, null, null)
            continuation.resumeWith(Result.success(false))
            return
        }
        // The activity comes from a shared static field and is null when none is held.
        val activity: MainActivity? = sl.k_2.a
        if (activity != null) {
            val state = activity.a?.d
            // Only RESUMED counts. A started but paused activity is skipped just like a missing
            // one.
            if (state == androidx.lifecycle.p.RESUMED) {
                val result = task.result
                (extra as com.google.android.play.core.review.b_2).a(activity, result)
                    .addOnCompleteListener(ad.f_2(continuation, 0))
                return
            }
        }
        ne.a_2.c("App review flow skipped: activity is null", 6, null, null)
        continuation.resumeWith(Result.success(false))
    }

    override fun p(type: ct.e_2): Boolean {
        return at.h_2.G(at.h_2.a0(type))
    }

    override fun p0(projection: o0_2): x0_2 {
        return at.h_2.t(this, projection)
    }

    override fun q(type: ct.e_2): Collection<*> {
        return at.h_2.U(this, type)
    }

    override fun q0(type: ct.e_2): at.a_2 {
        return at.h_2.X(this, type)
    }

    override fun r(type: ct.d_2): Boolean {
        return at.h_2.E(type)
    }

    override fun r0(type: ct.d_2): Boolean {
        return type is `as`.k_2
    }

    override fun retry() {
        (target as vm.j).y(c0_2.a)
    }

    override fun s(type: a0_2): ct.c_2? {
        return at.h_2.e(this, type)
    }

    override fun s0(type: ct.d_2): Boolean {
        return at.h_2.I(type)
    }

    override fun t(typeConstructor: ct.h_2): Int {
        return at.h_2.T(typeConstructor)
    }

    override fun t0(type: ct.e_2): a0_2 {
        return at.h_2.d0(type, true)
    }

    override fun toString(): String {
        // Only kind 14 prints its map. Every other kind uses the default Object string of class
        // name and hash.
        return when (kind) {
            14 -> (target as Map<*, *>).toString()
            else -> super.toString()
        }
    }

    override fun u(type: ct.d_2): Boolean {
        val simpleType = at.h_2.h(type)
        return (if (simpleType != null) at.h_2.f(simpleType) else null) != null
    }

    override fun u0(value: Long, attributes: un.c_2, context: co.a_2) {
        if ((target as np.c_2).b(context)) {
            (extra as np.g_2).u0(value, attributes, context)
        }
    }

    override fun v(attributes: un.c_2): List<*> {
        return (extra as np.g_2).v(attributes)
    }

    override fun v0(type: ct.d_2): Boolean {
        // x and m pick the lower and upper forms. A non-flexible type compares its simple form
        // with itself and so gives false.
        return at.h_2.a0(x(type)) != at.h_2.a0(m(type))
    }

    /**
     * Computes a fling distance in pixels that stays within one page of the current page. The
     * target page is clamped to the page count and then to start plus or minus one. One page size
     * is subtracted, and negative results become zero. The sign follows the velocity.
     */
    override fun w(f: Float, f1: Float): Float {
        val state = target as b0_2
        val spacing = state.m()
        val pageState = state.m
        // The page size is read from the state holder, and the spacing is added on top.
        val pageSizeWithSpacing = ((pageState as f2_2<*>).value as t_2).c + spacing
        // Zero page size plus spacing would make the division below meaningless, so no movement is
        // returned.
        if (pageSizeWithSpacing == 0) {
            return 0.0f
        }
        // A negative velocity counts from the next page.
        val startPage = if (f < 0.0f) state.e + 1 else state.e
        // Page size 100 plus spacing 20 gives 120. From page 3 with positive velocity and f1 of
        // 500, the target is 500 / 120 = 4 plus 3, so 7.
        val targetPage = (f1 / pageSizeWithSpacing).toInt() + startPage
        val pageCount = state.l()
        var distance = 0
        val clampedTarget = j9.m_2.k(targetPage, 0, pageCount)
        state.m()
        val pageSize = ((pageState as f2_2<*>).value as t_2).c
        val start = startPage.toLong()
        // Long arithmetic keeps start + 1 from overflowing at Int.MAX_VALUE before the cap.
        val lower = start - 1L
        val upper = start + 1L
        // Continuing the example, 7 is clamped to the range 2 to 4, giving 4, and the distance is
        // 1 × 120 − 120 = 0.
        val rawDistance = Math.abs(
            (j9.m_2.k(
                j9.m_2.k(
                    clampedTarget,
                    (if (lower < 0L) 0L else lower).toInt(),
                    (if (upper > 2147483647L) 2147483647L else upper).toInt()
                ),
                0,
                state.l()
            ) - startPage) * pageSizeWithSpacing
        ) - pageSizeWithSpacing
        if (rawDistance >= 0) {
            distance = rawDistance
        }
        // A zero distance returns before signum, so the sign of the velocity never applies to it.
        if (distance == 0) {
            return distance.toFloat()
        }
        return Math.signum(f) * distance
    }

    override fun w0(): Boolean {
        return (target as j0_2).w0()
    }

    /**
     * The lower-bound counterpart of m: prefers a flexible type's lower bound, otherwise the
     * simple form, which must exist.
     */
    override fun x(type: ct.d_2): a0_2 {
        val flexibleType = at.h_2.g(type)
        if (flexibleType != null) {
            val lowerBound = at.h_2.Q(flexibleType)
            if (lowerBound != null) {
                return lowerBound
            }
        }
        return at.h_2.h(type)!!
    }

    override fun x0(type: x0_2): Boolean {
        return at.h_2.I(x(type)) != at.h_2.I(m(type))
    }

    override fun y(type: ct.e_2): a0_2 {
        return at.h_2.d0(type, false)
    }

    override fun y0(capturedType: ct.c_2): at.k_2 {
        return at.h_2.Z(capturedType)
    }

    /**
     * Does nothing with either argument.
     */
    override fun z(type: ct.e_2, typeConstructor: ct.h_2) {}

    override fun z0(capturedType: ct.c_2): Boolean {
        return capturedType is ms.a_2
    }

    companion object {
        /**
         * Returns a message for interfaces and abstract classes, which cannot be instantiated
         * directly, and null for any other type.
         */
        @JvmStatic
        fun describeUninstantiable(type: Class<*>): String? {
            val modifiers = type.modifiers
            // Interfaces are tested first because isAbstract is also true for them, and they need
            // their own message.
            if (Modifier.isInterface(modifiers)) {
                return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: "
                    .plus(type.name)
            }
            if (Modifier.isAbstract(modifiers)) {
                return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " +
                    type.name + "\nSee " +
                    "https://github.com/google/gson/blob/main/Troubleshooting.md#".plus("r8-abstract-class")
            }
            return null
        }
    }
}
