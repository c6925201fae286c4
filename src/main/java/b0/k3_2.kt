package b0

import kotlinx.coroutines.CoroutineScope

class k3_2(
    @JvmField val b: l3_2,
    @JvmField val p: Float,
    @JvmField val q: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // both floats are packed into one long, high bits first
        val encodedVelocity = ((java.lang.Float.floatToRawIntBits(p)
            .toLong()) shl 32) or ((java.lang.Float.floatToRawIntBits(q).toLong()) and
                0xffffffffL)
        // The mask stops a negative q from sign-extending over p's high half.
        d3_2.a(b.a0, encodedVelocity)
    }

}
