/*
 * A Float supplier that always returns 0f; kind is stored but never changes the result.
 */
package app.ui

/**
 * app.ui.o1_2: the compiled value lambdas of a ScrollAxisRange built for a list that does not
 * scroll (material3's picker lists set their scroll axis range to value = { 0f },
 * maxValue = { 0f }); kind 2 is the one InstallBlockDispatcher case 25 builds, for both bounds.
 */
class o1_2(@JvmField val kind: Int) : () -> Float {
    override fun invoke(): Float = 0f
}
