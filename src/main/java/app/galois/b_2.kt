/*
 * Normalizes a polynomial's coefficients, highest degree first, when it is constructed.
 */
package app.galois

/**
 * A polynomial over a [GaloisField] (GaloisField.zeroPoly is the zero polynomial): the
 * coefficients from the highest degree down, leading zero coefficients dropped (the zero
 * polynomial keeps the single coefficient 0).
 */
class b_2(val field: GaloisField, coefficients: IntArray) {
    val coefficients: IntArray

    init {
        require(coefficients.isNotEmpty()) { "No coefficients" }
        // For example, [0,0,3,1] becomes [3,1] and [0,0] becomes [0]; an empty array fails require
        // with IllegalArgumentException.
        val firstNonZero = coefficients.indexOfFirst { it != 0 }
        this.coefficients = when {
            firstNonZero < 0 -> intArrayOf(0)
            else -> coefficients.copyOfRange(firstNonZero, coefficients.size)
        }
    }
}
