// Bridge: minified names in package `vv` joined to Koin's application (org.koin.core).
@file:Suppress("unused", "ClassName", "UNCHECKED_CAST")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package vv

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.logger.Logger
import org.koin.core.module.Module

/** org.koin.core.KoinApplication */
typealias a_2 = KoinApplication

/** KoinApplication.koin */
val KoinApplication.a: Koin get() = koin

/** KoinApplication.modules(list) */
fun KoinApplication.a(modules: List<*>) = modules(modules as List<Module>)

/** Koin.logger, set through setupLogger */
var Koin.b: Logger
    get() = logger
    set(value) = setupLogger(value)
