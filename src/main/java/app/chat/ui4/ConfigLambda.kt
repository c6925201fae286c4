/*
 * Maps an integer kind, fixed at construction, to one small action on the single argument. Kinds
 * 0, 1, 2 and 13 call receiver.a on an e3.a0_2 receiver. Kinds 12, 18 and 21 pass that receiver to
 * e3.y_2 helpers. Kind 8 configures an OkHttpClient.Builder, kinds 14 to 17 return w1.o_2.b, kinds
 * 9, 19, 20 and 22 do nothing, and every other kind throws. TimestampComposable keeps one
 * ConfigLambda(0) in its composer and hands it to e3.p.b.
 */
package app.chat.ui4

import okhttp3.OkHttpClient
import e3.a

/**
 * Shared single-argument lambda whose behaviour is picked by kind; the fm.f_2 constructor always
 * yields kind 24 and ignores its argument. Its kinds that are Ktor's plugin installs and other
 * library bodies (3 to 7, 10, 11, 23 to 28, the rest), with the fm.f_2 constructor, are in
 * ConfigLambda.library.kt.
 */
class ConfigLambda(val kind: Int) : (Any?) -> Any? {

    /**
     * Each branch casts o1 to the type its kind expects, so an argument of another type throws
     * ClassCastException before any work is done.
     */
    override fun invoke(o1: Any?): Any? {
        // This is read once before the branch is chosen, and only kinds 14 to 17 return it.
        val modifier = w1.o_2.b
        val unit = Unit
        when (kind) {
            0 -> {
                // Kinds 0, 1 and 13 have identical bodies: receiver.a is called with e3.w_2.h and
                // Unit, and Unit is returned.
                val receiver = o1 as e3.a0_2
                val delegatedProperties = e3.y_2.a
                receiver.a(e3.w_2.h, unit)
                return unit
            }

            1 -> {
                val receiver = o1 as e3.a0_2
                val delegatedProperties = e3.y_2.a
                receiver.a(e3.w_2.h, unit)
                return unit
            }

            2 -> {
                val receiver = o1 as e3.a0_2
                val delegatedProperties = e3.y_2.a
                // This is the same as kind 0 except that e3.w_2.q is passed instead of e3.w_2.h.
                receiver.a(e3.w_2.q, unit)
                return unit
            }

            3 -> throw UnsupportedOperationException("ConfigLambda kind 3: ConfigLambda.library.kt")

            4 -> throw UnsupportedOperationException("ConfigLambda kind 4: ConfigLambda.library.kt")

            5 -> throw UnsupportedOperationException("ConfigLambda kind 5: ConfigLambda.library.kt")

            6 -> throw UnsupportedOperationException("ConfigLambda kind 6: ConfigLambda.library.kt")

            7 -> throw UnsupportedOperationException("ConfigLambda kind 7: ConfigLambda.library.kt")

            8 -> {
                // With both redirect flags off, OkHttp hands any 3xx response back to the caller
                // instead of following it, including redirects between http and https, while
                // failed connections are still retried.
                val builder = o1 as OkHttpClient.Builder
                builder.followRedirects(false)
                builder.followSslRedirects(false)
                builder.retryOnConnectionFailure(true)
                return unit
            }

            9 -> {
                // A no-op that still meets the (Any?) -> Any? contract by returning Unit.
                return unit
            }

            10 -> throw UnsupportedOperationException("ConfigLambda kind 10: ConfigLambda.library.kt")

            11 -> throw UnsupportedOperationException("ConfigLambda kind 11: ConfigLambda.library.kt")

            12 -> {
                // Kinds 12, 18 and 21 all begin with e3.y_2.j on the receiver; 18 then calls k
                // with 1.0f, and 21 calls c with 1 and then i with a test tag.
                val receiver = o1 as e3.a0_2
                e3.y_2.j(receiver)
                return unit
            }

            13 -> {
                val receiver = o1 as e3.a0_2
                val delegatedProperties = e3.y_2.a
                receiver.a(e3.w_2.h, unit)
                return unit
            }

            14 -> {
                // Kinds 14 to 17 ignore o1 without casting it, so null is accepted, and each
                // returns the same w1.o_2.b value.
                return modifier
            }

            15 -> {
                return modifier
            }

            16 -> {
                return modifier
            }

            17 -> {
                return modifier
            }

            18 -> {
                val receiver = o1 as e3.a0_2
                e3.y_2.j(receiver)
                e3.y_2.k(receiver, 1.0f)
                return unit
            }

            19 -> {
                return unit
            }

            20 -> {
                return unit
            }

            21 -> {
                val receiver = o1 as e3.a0_2
                e3.y_2.j(receiver)
                e3.y_2.c(receiver, 1)
                e3.y_2.i(receiver, "INPUT_FIELD_ATTACHMENTS_TEST_TAG")
                return unit
            }

            22 -> {
                return unit
            }

            23 -> throw UnsupportedOperationException("ConfigLambda kind 23: ConfigLambda.library.kt")

            24 -> throw UnsupportedOperationException("ConfigLambda kind 24: ConfigLambda.library.kt")

            25 -> throw UnsupportedOperationException("ConfigLambda kind 25: ConfigLambda.library.kt")

            26 -> throw UnsupportedOperationException("ConfigLambda kind 26: ConfigLambda.library.kt")

            27 -> throw UnsupportedOperationException("ConfigLambda kind 27: ConfigLambda.library.kt")

            28 -> throw UnsupportedOperationException("ConfigLambda kind 28: ConfigLambda.library.kt")

            else -> throw UnsupportedOperationException("ConfigLambda kind $kind: ConfigLambda.library.kt")
        }
    }
}
