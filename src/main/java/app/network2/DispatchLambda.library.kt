// DispatchLambda's bodies that can't compile (left-out.txt says why for each kind), moved here from
// app/network2/DispatchLambda.kt with their lines unchanged; the class throws for these kinds.
package app.network2

import android.content.Context
import android.util.Log
import android.webkit.WebView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.salesforce.android.smi.core.internal.InternalCoreClient
import e3.a0_2
import e3.w_2
import e3.y_2
import java.util.logging.Level
import app.chat4.p
import e3.a

/**
 * One callable shared by many call sites; kind picks the branch, and an unknown kind falls to the
 * last branch, which casts the value to Int.
 */
internal fun DispatchLambda.movedBody(value: Any?): Any? {
        // Every branch casts value to the type its kind expects, so a mismatched value throws
        // ClassCastException before any work is done; kinds 10 and 25 do nothing beyond that cast
        // and return Unit.
        when (kind) {
            2 -> {
                val configuration = value as sj.h_2
                // Logs the configuration before building, so the log line appears even if
                // construction throws.
                tj.f_2.f.log(Level.INFO, "Creating new UIClient instance\n$configuration")
                return tj.f_2(configuration)
            }
            6 -> {
                // Unlike the other branches, this one uses a safe cast, so a value of another
                // type, or null, returns null instead of throwing.
                return value as? tt.x_2
            }
            7 -> {
                val builder = value as qu.a_2
                // Registers one entry per JSON element name, each wrapping a distinct pd.j index
                // from 22 to 26.
                builder.a("JsonPrimitive", tu.n_2(pd.j(22)))
                builder.a("JsonNull", tu.n_2(pd.j(23)))
                builder.a("JsonLiteral", tu.n_2(pd.j(24)))
                builder.a("JsonObject", tu.n_2(pd.j(25)))
                builder.a("JsonArray", tu.n_2(pd.j(26)))
                return Unit
            }
            8 -> {
                // Both the key and the entry value are cast, so an entry with a non-String key
                // fails here rather than in the builder.
                val entry = value as Map.Entry<*, *>
                val key = entry.key as String
                val element = entry.value as kotlinx.serialization.json.b_2
                // Builds "key:element", with the key written through uu.j0_2.a rather than
                // appended as is.
                return StringBuilder().apply {
                    uu.j0_2.a(this, key)
                    append(':')
                    append(element)
                }.toString()
            }
            9 -> {
                // Observers are called while the lock is held, so an observer that blocks holds up
                // every other caller of that lock.
                synchronized(u1.k_2.c) {
                    // The list is walked by index and each element must be a one-argument
                    // function; all observers get the same value, in list order.
                    val observers = u1.k_2.i as List<*>
                    for (index in 0 until observers.size) {
                        (observers[index] as (Any?) -> Any?).invoke(value)
                    }
                }
                return Unit
            }
            10 -> {
                value as u1.j
                return Unit
            }
            24 -> {
                value as Unit
                // The input only has to be Unit; the result comes entirely from wj.p().
                return wj.p()
            }
            25 -> {
                value as x.h_2
                return Unit
            }
            26 -> {
                val node = value as x.x0_2
                // previous is taken before the d call so that the branch below runs only when that
                // call changed node.s; for example, s staying at 400 returns Unit at once, while 0
                // becoming 400 goes on to the state checks.
                val previous = node.s
                ((x.s1_2.b as Lazy<*>).value as u1.p).d(node, x.s1_2.a, node.t)
                val current = node.s
                if (previous != current) {
                    val state = node.A
                    if (state != null) {
                        // If the stored lower bound now exceeds the new value, b1 runs instead of
                        // updating the state.
                        if (state.a > current) {
                            node.b1()
                        } else {
                            state.g = current
                            if (state.b == null) {
                                // Recomputed only when state.b is null; for example, e.a(0) = 0.25
                                // and s = 400 give M(300.0).
                                state.h = rq.a_2.M((1.0 - state.e.a(0)) * node.s)
                            }
                        }
                    } else if (current != 0L) {
                        // A node with no state only reacts when the new value is nonzero.
                        node.f1()
                    }
                }
                return Unit
            }
            else -> {
                // Any kind without its own branch, such as 11, lands here, so its value must be an
                // Int.
                return x.k_2(value as Int)
            }
        }
}
