package tt

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The IO dispatcher limited to [parallelism] coroutines at once. */
fun v_2(parallelism: Int): CoroutineDispatcher = Dispatchers.IO.limitedParallelism(parallelism)
