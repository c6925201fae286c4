// Bridge: names in package `di` that stand for Koin (io.insert-koin:koin-core), joined to it.
// (di.DependencyModule, Koin's Module, is in DependencyModule.kt beside this file.)
package di

import org.koin.core.Koin
import org.koin.core.context.KoinContext
import org.koin.mp.KoinPlatformTools

/** org.koin.mp.KoinPlatformTools */
typealias ResourceUtils = KoinPlatformTools

/** KoinPlatformTools.defaultContext() */
fun KoinPlatformTools.instance(): KoinContext = defaultContext()

/** KoinContext.get(): the started Koin; throws IllegalStateException before startKoin. */
val KoinContext.container: Koin get() = get()
