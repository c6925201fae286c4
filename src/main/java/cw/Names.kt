// Bridge: minified names in package `cw` joined to Koin's module class (org.koin.core.module).
@file:Suppress("unused", "ClassName")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package cw

import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/** org.koin.core.module.Module */
typealias a_2 = Module

/** Module.indexPrimaryType(factory): registers a definition's factory under its primary type */
fun Module.a(factory: InstanceFactory<*>) = indexPrimaryType(factory)

/** Module.includedModules (the modules `includes` adds) */
val Module.e: MutableList<Module> get() = includedModules
