// Bridge: q1.e_2 is Compose runtime's composable lambda (ComposableLambdaImpl, seen through its
// public interface ComposableLambda); `q1.e_2(block, tracked, key)` builds one through
// composableLambdaInstance(key, tracked, block).
@file:Suppress("unused", "ClassName", "FunctionName")

package q1

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias e_2 = ComposableLambda

fun e_2(block: Any, tracked: Boolean, key: Int): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
